/*
 * One-argument callback that stores fetched assistant data for TrainDigitalBrainActivity's
 * presenter, with the constructor's mode choosing the payload type. Mode 0 takes an
 * AssistantMasterBaseInfoBean; when the bean is present, its data list is inserted through the
 * MasterDataDao singleton, the presenter reloads master data, and the reloaded entity's real name
 * goes into pendingUploadPath. When it is null, the presenter only reloads master data and the
 * summary. Any other mode takes an AssistantSummaryInfoBean; when it is present, the bean is
 * stored under the presenter's agentId, the summary is reloaded, and the base data's name goes
 * into pendingUploadName. Both modes return Unit.
 */
package app.action;

import com.ixtalio.qzhuli.bean.AssistantMasterBaseInfo;
import com.ixtalio.qzhuli.bean.AssistantMasterBaseInfoBean;
import com.ixtalio.qzhuli.bean.AssistantSummaryInfoBean;
import com.ixtalio.qzhuli.dao.MasterDataDao;
import com.ixtalio.qzhuli.entity.AssistantBaseDataEntity;
import com.ixtalio.qzhuli.entity.MasterDataEntity;
import com.ixtalio.qzhuli.ui.activity.TrainDigitalBrainActivity;

import app.profile.TrainDigitalBrainPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TrainDigitalBrainDataHandler extends Lambda implements Function1 {

    public final int mode;

    public final TrainDigitalBrainActivity activity;

    public TrainDigitalBrainDataHandler(TrainDigitalBrainActivity trainDigitalBrainActivity, int mode) {
        // The arity of one matches the single argument that Function1 passes in.
        super(1);
        this.mode = mode;
        this.activity = trainDigitalBrainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        TrainDigitalBrainPresenter trainDigitalBrainPresenter;
        String realName;
                switch (mode) {
                    case 0:
                        // A mode-0 handler given another bean type throws ClassCastException,
                        // while null passes the cast and takes the else branch.
                        AssistantMasterBaseInfoBean assistantMasterBaseInfoBean = (AssistantMasterBaseInfoBean) obj;
                        if (assistantMasterBaseInfoBean != null) {
                            trainDigitalBrainPresenter = activity.presenter;
                            // A presenter that was never set raises Kotlin's
                            // uninitialized-property exception naming mPresenter; the throw null
                            // after it is never reached.
                            if (trainDigitalBrainPresenter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                                throw null;
                            }
                            List<AssistantMasterBaseInfo> data = assistantMasterBaseInfoBean.getData();
                            // The whole data list from the bean is handed to the DAO in one insert
                            // call.
                            MasterDataDao.Companion.getInstance().insert(data);
                            // The refresh is called after the insert and before masterData is
                            // read, so the name copied below comes from what the refresh loaded.
                            trainDigitalBrainPresenter.refreshMasterData();
                            MasterDataEntity masterDataEntity = trainDigitalBrainPresenter.masterData;
                            // A null masterData after the refresh leaves pendingUploadPath null.
                            trainDigitalBrainPresenter.pendingUploadPath = masterDataEntity != null ? masterDataEntity.getRealName() : null;
                        } else {
                            trainDigitalBrainPresenter = activity.presenter;
                            if (trainDigitalBrainPresenter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                                throw null;
                            }
                            // With no bean nothing is inserted, and both master data and the
                            // summary are reloaded from what the presenter already holds.
                            trainDigitalBrainPresenter.refreshMasterData();
                            trainDigitalBrainPresenter.refreshSummary();
                        }
                        break;
                    default:
                        // Every mode other than 0 expects a summary bean; a wrong type throws
                        // ClassCastException.
                        AssistantSummaryInfoBean assistantSummaryInfoBean = (AssistantSummaryInfoBean) obj;
                        if (assistantSummaryInfoBean != null) {
                            TrainDigitalBrainPresenter trainDigitalBrainPresenter2 = activity.presenter;
                            if (trainDigitalBrainPresenter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                                throw null;
                            }
                            // The summary is stored under the presenter's current agentId, so that
                            // id must already be set when this callback fires.
                            trainDigitalBrainPresenter2.summaryDao.insert(assistantSummaryInfoBean, trainDigitalBrainPresenter2.agentId);
                            // Reloaded after the insert so that baseData, read next, reflects the
                            // refresh.
                            trainDigitalBrainPresenter2.refreshSummary();
                            AssistantBaseDataEntity assistantBaseDataEntity = trainDigitalBrainPresenter2.baseData;
                            if (assistantBaseDataEntity != null) {
                                realName = assistantBaseDataEntity.getName();
                            } else {
                                realName = null;
                            }
                            // pendingUploadName becomes null when baseData is null; a null summary
                            // bean skips this branch and leaves the field unchanged.
                            trainDigitalBrainPresenter2.pendingUploadName = realName;
                        }
                        break;
                }
        return Unit.INSTANCE;
    }
}
