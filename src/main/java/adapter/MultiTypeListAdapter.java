/*
 * List adapter whose row kind is fixed once by the type given at construction, not chosen per
 * item: 0 gives title and content rows, 1 user profile rows, 2 class rows and any other value
 * school rows. createHolder and bindHolder switch on the same field, so getItem must return
 * AttributeContentEntity for 0, UserStatusInClassData for 1, ClassData for 2 and SearchSchoolData
 * otherwise. The caller sets listener, which is cast to TrainCommonListCallbacks in mode 0 and to
 * DispatchListener in the others, so it must be set before rows are created.
 */
package adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.bean.ClassData;
import com.ixtalio.qzhuli.bean.SearchSchoolData;
import com.ixtalio.qzhuli.bean.UserStatusInClassData;
import com.ixtalio.qzhuli.entity.AttributeContentEntity;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.ixtalio.qzhuli.ui.widget.UserProfileLineView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.action.TrainCommonListCallbacks;
import app.callback.PasswordCallback;
import app.dialog.ActionClickListener;
import adapter.BaseViewHolder;
import recycler.RecyclerBaseAdapter;
import app.ui.listener.DispatchListener;
import contacts.holder.ActionTextHolder;
import contacts.holder.ClickableLineHolder;
import contacts.holder.RowClickListener;
import contacts.holder.TextPairHolder;
import contacts.holder.UserProfileHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeListAdapter
        extends RecyclerBaseAdapter {
    public Object listener;
    /**
     * Fixed mode for the whole list; it is what both switches read, not the per-position view
     * type.
     */
    public final int viewType;

    public MultiTypeListAdapter(int type) {
        this.viewType = type;
    }

    @Override
    public final int getViewTypeFor(int position) {
        switch (viewType) {
            case 0: return 0;
            case 1: return -1;
            case 2: return -1;
            default: return -1;
        }
    }

    @Override
    public final BaseViewHolder createHolder(ViewGroup parent, int viewType) {

        switch ( this.viewType) {
            case 0: {
                // Only mode 0 checks parent for null here.
                Intrinsics.checkNotNullParameter(parent, "parent");
                TextPairHolder holder = new TextPairHolder(parent, R.layout.recyclable_send_text_to_layout);
                holder.titleView = (TextView) holder.findViewById(R.id.contact_title_tv);
                holder.subtitleView = (TextView) holder.findViewById(R.id.contact_info_tv);
                return holder;
            }
            case 2: {
                ActionTextHolder holder = new ActionTextHolder(parent, R.layout.recyclable_row_join_class);
                holder.titleView = (TextView) holder.findViewById(R.id.type_info_tv);
                holder.subtitleView = (TextView) holder.findViewById(R.id.status_info_tv);
                // Holders copy the listener when created, so a listener assigned later reaches
                // only holders created after that.
                holder.listener = (DispatchListener) this.listener;
                return holder;
            }
            case 1: {
                UserProfileHolder holder = new UserProfileHolder(parent, R.layout.recyclable_setting_item);
                holder.profileLine = (UserProfileLineView) holder.findViewById(R.id.for_acrylic);
                holder.listener = (DispatchListener) this.listener;
                return holder;
            }
            default: {
                ClickableLineHolder holder = new ClickableLineHolder(parent,
                        R.layout.recyclable_simple_clickable_line_layout);
                holder.lineLayout = (SimpleClickableLineLayout) holder
                        .findViewById(R.id.community_info_line_layout);
                holder.listener = (DispatchListener) this.listener;
                return holder;
            }
        }
    }

    @Override
    public final void bindHolder(BaseViewHolder holder, int position) {
        // The cast in each branch must match the holder that createHolder built for the same mode,
        // or it throws ClassCastException.
        BaseViewHolder holder2 = holder;
        switch (this.viewType) {
            case 0: {
                TextPairHolder statusHolder = (TextPairHolder) holder2;
                if (statusHolder != null) {
                    // In mode 0 the listener is stored on the holder at each bind, not at
                    // creation.
                    statusHolder.extraButton = (TrainCommonListCallbacks) this.listener;
                }
                if (statusHolder != null) {
                    AttributeContentEntity item = (AttributeContentEntity) getItem(position);

                   String title = item.getTitle();
                    statusHolder.titleView.setText(title);

                    // TextUtils.isEmpty treats null and "" alike, so both show the placeholder
                    // text instead of the content.
                    if (TextUtils.isEmpty(item.getContent())) {
                        statusHolder.subtitleView.setText("处理中...");
                    } else {
                        statusHolder.subtitleView.setText(item.getContent());
                    }
                    statusHolder.itemView.setOnClickListener(new ActionClickListener(statusHolder, 4, item));
                }
                return;
            }
            case 1: {
                UserProfileHolder profileHolder = (UserProfileHolder) holder2;
                UserStatusInClassData data = (UserStatusInClassData) getItem(position);

                // The click target is looked up inside each row. The RowClickListener captures the
                // position at bind time along with a per-mode code (0 here, 1 for class rows, 3
                // for school rows), so rows that move without being rebound report their old
                // position.
                View for_acrylic = profileHolder.findViewById(R.id.no_chats_to_scroll);

                for_acrylic.setOnClickListener(new RowClickListener(profileHolder, position, 0));


                String name = data.getName();
                UserProfileLineView profileLine =  profileHolder.profileLine;
                profileLine.setName(name);
                // The role is unboxed, so a null role throws. Role 1 with num 2023 shows "学号:
                // 2023"; any other role shows "老师".
                String desc = data.getRole().intValue() == 1 ? "学号: " + data.getNum() : "老师";
                profileLine.setDescription(desc);
                // The word count goes on the right, for example 500 gives "助理训练字数：500字". The
                // avatar then loads with default_normal as both placeholder and error image.
                profileLine.setRightDescription("助理训练字数：" + data.getWordNum() + "字");
                ((RequestBuilder) ((RequestBuilder)
                        Glide.with(profileLine.getContext())
                        .load(data.getAvatar() )
                        .placeholder(R.drawable.default_normal))
                        .error(R.drawable.default_normal))
                        .into(profileLine.getAvatarImageView());
                return;
            }
            case 2: {
                ActionTextHolder schoolHolder = (ActionTextHolder) holder2;
                ClassData data = (ClassData) getItem(position);

                View for_acrylic = schoolHolder.findViewById(R.id.no_chats_to_scroll);

                for_acrylic.setOnClickListener(new RowClickListener(schoolHolder, position, 1));

                String name = data.getName();
               TextView titleView = schoolHolder.titleView;
                titleView.setText(name);

                // With year 2021, adviser A and monitor B this builds "入学年份：2021年       班主任：A
                // 班长：B"; a null value is appended as the text "null".
                StringBuilder infoText = new StringBuilder();
                infoText.append("入学年份：").append(data.getYear()).append("年")
                        .append("      班主任：").append(data.getAdviser())
                        .append("      班长：").append(data.getMonitor());

                schoolHolder.subtitleView.setText(infoText.toString());
                return;
            }
            default: {
                ClickableLineHolder nodeHolder = (ClickableLineHolder) holder2;
                SearchSchoolData data = (SearchSchoolData) getItem(position);

                View for_acrylic = nodeHolder.findViewById(R.id.no_chats_to_scroll);
                for_acrylic.setOnClickListener(new RowClickListener(nodeHolder, position, 3));

                String name = data.getName();
                SimpleClickableLineLayout lineLayout = nodeHolder.lineLayout;
                lineLayout.setLabelText(name);

                // With 3 classes and 40 students this reads "已有3个班级，40个同学加入".
                String nums = "已有" + data.getClassesNum() + "个班级，" + data.getStudentNum() + "个同学加入";
                lineLayout.setText(nums);
                return;
            }
        }
    }
}
