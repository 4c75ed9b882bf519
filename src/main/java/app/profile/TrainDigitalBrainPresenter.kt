/*
 * Drives the settings page for one agent. refreshSummary fills the count rows, the name, the notes
 * and the avatar from the summary and base-data DAOs, and refreshMasterData fills the real name,
 * gender, address and birthday. onClick routes each row: pickers and dialogs get callback objects
 * that hold this presenter, the avatar row queues a storage permission request, and the list and
 * notes rows navigate through ARouter. agentId must be set before refreshing or clicking, since
 * the summary and master-data lookups and every navigation extra use it. The refresh methods cache
 * masterData and baseData, and onClick reads them.
 */
package app.profile

import android.view.View
import com.ixtalio.qzhuli.R
import com.ixtalio.qzhuli.bean.AssistantAttribute
import com.ixtalio.qzhuli.dao.AssistantBaseDataDao
import com.ixtalio.qzhuli.dao.AssistantSummaryDataDao
import com.ixtalio.qzhuli.dao.MasterDataDao
import com.ixtalio.qzhuli.entity.AssistantBaseDataEntity
import com.ixtalio.qzhuli.entity.MasterDataEntity
import com.ixtalio.qzhuli.ui.activity.TrainDigitalBrainActivity
import com.ixtalio.qzhuli.ui.widget.DatePickerUtil
import com.ixtalio.qzhuli.ui.widget.GenderDialogUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.bumptech.glide.Glide
import com.yingjie.addressselector.api.CYJAdSelector
import app.activity.ActivityStack
import app.callback.ActionDispatcher
import app.core2.ApiUrls
import app.core2.appUtilsInstance
import app.core2.openUrlInBrowser
import app.databinding.DelayedTaskQueue
import app.databinding.SettingsPageViews
import app.permission.PermissionDialogConfig as PermissionRationale
import androidx.activity.result.ActivityResultLauncher as AvatarLauncher
import app.util.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class TrainDigitalBrainPresenter(@JvmField val activity: TrainDigitalBrainActivity, @JvmField val binding: SettingsPageViews) : View.OnClickListener {

    /**
     * Stays 0 until assigned; it is the key for the summary and master-data lookups and the
     * agent_id extra on every navigation.
     */
    @JvmField
    var agentId: Int = 0

    @JvmField
    var permissionRationale: AvatarLauncher<*>? = null


    @JvmField
    var pendingDialog: AvatarLauncher<*>? = null


    /**
     * Set only by refreshMasterData; before that, the address selector opens with empty parts and
     * the gender dialog gets null.
     */
    @JvmField
    var masterData: MasterDataEntity? = null


    /**
     * Set by refreshSummary; its notes become the edit_content extra when the notes row is
     * clicked.
     */
    @JvmField
    var baseData: AssistantBaseDataEntity? = null


    @JvmField
    var pendingUploadPath: String? = null


    @JvmField
    var pendingUploadName: String? = null

    /**
     * Coroutine scope on Dispatchers.IO, created once for each presenter instance.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO)

    @JvmField
    val summaryDao = AssistantSummaryDataDao()

    @JvmField
    val baseDataDao = AssistantBaseDataDao()

    /**
     * Each count is shown with a unit suffix (篇 for documents, 条 for the others); if no summary
     * row exists, the template turns the null into text, for example "null条".
     */
    fun refreshSummary() {
        val data = summaryDao.getById(agentId)
        binding.fileRow.setContext("${data?.uploadDoc}篇")
        binding.row8.setText("${data?.speakNote}条")
        binding.row6.setText("${data?.lifeExperience}条")
        binding.row4.setText("${data?.characterFeature}条")
        binding.row5.setText("${data?.goodAtAbility}条")
        binding.row9.setText("${data?.viewPointIdeal}条")
        binding.row7.setText("${data?.questionAndAnswer}条")
        // The base record is fetched with no agent key, unlike the summary, and it is fetched
        // again for the avatar check and the load below.
        baseData = baseDataDao.get()
        binding.editRow1.setText(baseData?.name)
        binding.row10.setText(baseData?.notes)

        val baseEntity = baseDataDao.get()
        // Loads only when the stored avatar is non-empty, using the same placeholder while loading
        // and on error; otherwise the image view keeps whatever it already shows.
        if (!TextUtils.isEmpty(baseEntity?.avatar)) {
            Glide.with(binding.avatarRow.imageView.context)
                .load(baseDataDao.get()?.avatar)
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .into(binding.avatarRow.imageView)
        }
    }

    /**
     * A missing master record leaves masterData null and passes null to all four rows.
     */
    fun refreshMasterData() {
        masterData = MasterDataDao.getInstance().getById(agentId)
        binding.editRow2.setText(masterData?.realName)
        binding.row3.setText(masterData?.gender)
        binding.row1.setText(masterData?.address)
        binding.row2.setText(masterData?.birthday)
    }

    /**
     * A null view or an id that matches no binding row falls through to the unknown-click toast.
     */
    override fun onClick(view: View?) {
        val context = activity
        when (view?.id) {
            binding.row1.id -> {
                // Stored address has the form "province-city-district"
                val address = masterData?.address
                // Example: "P-C-D" prefills all three levels, while a two-part address, or one
                // whose names contain an extra hyphen, leaves all three empty.
                val parts = if (address != null) address.split("-") else null
                var province = ""
                var city = ""
                var district = ""
                if (parts != null && parts.size == 3) {
                    province = parts[0]
                    city = parts[1]
                    district = parts[2]
                }

                val selector = CYJAdSelector().setSelectColor(R.color.colorMain)
                    .setBottomLineColor(R.color.colorMain).build()
                selector.showSelector(context, 0, province, city, district,
                    AvatarPickerListener(this, 0))
            }

            // The birthday picker and the gender dialog share one handler class and differ only in
            // the integer passed with this presenter (0 here, 1 for gender).
            binding.row2.id -> DatePickerUtil.showBirthdayPicker(context,
                onDateSelected = DateSelectedHandler(this, 0) as (String) -> Unit)

            // Preselects the cached gender, which is null until refreshMasterData has run.
            binding.row3.id -> GenderDialogUtil.showGenderDialog(context, masterData?.gender,
                DateSelectedHandler(this, 1) as (String) -> Unit)

            // The request is built on the top activity, not on this presenter's activity; the
            // permission and an ActionDispatcher carrying 17 and this presenter are queued on it.
            binding.avatarRow.id -> {
                val topActivity = ActivityStack.getInstance().findTopActivity()
                val builder = DelayedTaskQueue(topActivity)
                val appUtils = appUtilsInstance
                // A titled rationale dialog is attached only for the "hw" channel; other channels
                // queue the permission without one.
                if ("hw" == com.bumptech.glide.AppPackageInfo.getChannel(appUtils.application)) {
                    val title = appUtils.app.getString(R.string.permission_hint)
                    val message = appUtils.app.getString(R.string.allow_album_permission)
                    val rationale = PermissionRationale()
                    rationale.message = message
                    rationale.title = title
                    builder.dialogConfig = rationale
                }
                builder.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE")
                builder.addAction(ActionDispatcher(17, this))
            }

            // All seven list rows open the same list screen and differ only in the
            // AssistantAttribute value given as content_type.
            binding.fileRow.id -> ARouter.getInstance().build("/main/train_common_list_activity")
                .withInt("content_type", AssistantAttribute.UPLOAD_DOCUMENT.value)
                .withInt("agent_id", agentId).navigation()

            binding.row4.id -> ARouter.getInstance().build("/main/train_common_list_activity")
                .withInt("content_type", AssistantAttribute.CHARACTER_FEATURE.value)
                .withInt("agent_id", agentId).navigation()

            binding.row5.id -> ARouter.getInstance().build("/main/train_common_list_activity")
                .withInt("content_type", AssistantAttribute.GOOD_AT_ABILITY.value)
                .withInt("agent_id", agentId).navigation()

            binding.row6.id -> ARouter.getInstance().build("/main/train_common_list_activity")
                .withInt("content_type", AssistantAttribute.LIFE_EXPERIENCE.value)
                .withInt("agent_id", agentId).navigation()

            binding.row8.id -> ARouter.getInstance().build("/main/train_common_list_activity")
                .withInt("content_type", AssistantAttribute.SPEAK_NOTE.value)
                .withInt("agent_id", agentId).navigation()

            binding.row7.id -> ARouter.getInstance().build("/main/train_common_list_activity")
                .withInt("content_type", AssistantAttribute.QUESTION_AND_ANSWER.value)
                .withInt("agent_id", agentId).navigation()

            binding.row9.id -> ARouter.getInstance().build("/main/train_common_list_activity")
                .withInt("content_type", AssistantAttribute.VIEW_POINT_IDEAL.value)
                .withInt("agent_id", agentId).navigation()

            // Opens the editor with the current notes; if refreshSummary has not run, edit_content
            // is null.
            binding.row10.id -> ARouter.getInstance().build("/main/content_create_activity")
                .withInt("agent_id", agentId)
                .withString("edit_content", baseData?.notes)
                .navigation()

            binding.footer.id -> openUrlInBrowser(context, ApiUrls.getWebBaseUrl())

            else -> showToast(context, "点击了未知")
        }
    }

}
