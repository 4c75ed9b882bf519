/*
 * Delivers results to several screens through one-argument callbacks, with kind choosing the
 * branch and target holding the object that branch works on, cast to the class it expects. Kinds 0
 * to 7 take a response bean and fill a screen: a friend's profile, a remark setting, class and
 * school search lists, friend search suggestions, a chosen school type, assistant attribute
 * contents, and a paged contacts list. Kinds 6 and 7 store the response through a DAO first and
 * then build the list from DAO queries. Kind 8, kind 9 and the default are small helpers that
 * return a computed value; the screen branches return Unit.
 */
package app.action;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.bean.AssistantAttributeInfoBean;
import com.ixtalio.qzhuli.bean.ClassData;
import com.ixtalio.qzhuli.bean.ContactsInfo;
import com.ixtalio.qzhuli.bean.ContactsInfoBean;
import com.ixtalio.qzhuli.bean.FriendAgent;
import com.ixtalio.qzhuli.bean.FriendProfileInfoBean;
import com.ixtalio.qzhuli.bean.PhoneContacts;
import com.ixtalio.qzhuli.bean.RemarkGroupBean;
import com.ixtalio.qzhuli.bean.RemarkGroupData;
import com.ixtalio.qzhuli.bean.SearchClassBean;
import com.ixtalio.qzhuli.bean.SearchFriendsResult;
import com.ixtalio.qzhuli.bean.SearchFriendsResultBean;
import com.ixtalio.qzhuli.bean.SearchSchoolData;
import com.ixtalio.qzhuli.bean.SearchSchoolResultBean;
import com.ixtalio.qzhuli.dao.ContactsDao;
import com.ixtalio.qzhuli.entity.AttributeContentEntity;
import com.ixtalio.qzhuli.entity.ContactsEntity;
import com.ixtalio.qzhuli.ui.activity.ProfileInfoActivity;
import com.ixtalio.qzhuli.ui.activity.RemarkSettingActivity;
import com.ixtalio.qzhuli.ui.activity.SearchClassActivity;
import com.ixtalio.qzhuli.ui.activity.SearchFriendsActivity;
import com.ixtalio.qzhuli.ui.activity.SearchSchoolActivity;
import com.ixtalio.qzhuli.ui.activity.SearchSchoolAndCityActivity;
import com.ixtalio.qzhuli.ui.activity.TrainCommonListActivity;
import com.ixtalio.qzhuli.ui.fragment.ContactsFragment;
import com.ixtalio.qzhuli.ui.widget.KSearchFriendsAutoCompleteLayout;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleMapLineLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import adapter.ContactsAdapter;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import app.context.Item;
import app.core2.AppUtils;
import app.databinding.CameraRegistry;
import app.databinding.DelayedTaskQueue;
import app.databinding.ViewHolderBinding;
import app.profile.ContactsHolder;
import app.profile.PageState;
import recycler.RecyclerBaseAdapter;
import app.teen.Stores;
import strings.StringUtils;
import app.toast.ToastUtil;
import compat.ViewCompatHelper;
import compat.ViewCompatUtils;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The target is typed Object, so if a kind is paired with a target of the wrong class, its branch
 * fails with ClassCastException when invoked.
 */
public final class ResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public ResultHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Starts as the stranger label (陌生人) and is only overwritten in kind 1.
        String str = "陌生人";
        Integer typeId = null;
        // obj2 mirrors the value read in kinds 1 and 3, so the null tests in kind 1's label chain
        // tell whether a type was found.
        Object obj2 = null;
        SearchFriendsResult searchFriendsResult = null;
        Unit unitValue = Unit.INSTANCE;
        Object obj3 = this.target;
        switch (this.kind) {
            case 0:
                FriendProfileInfoBean friendProfileInfoBean = (FriendProfileInfoBean) obj;
                // A null bean or null data leaves the profile screen untouched.
                if ((friendProfileInfoBean != null ? friendProfileInfoBean.getData() : null) != null) {
                    int defaultCode = ProfileInfoActivity.STABILITY;
                    ProfileInfoActivity profileInfoActivity = (ProfileInfoActivity) obj3;
                    // primaryView is a Lazy; getValue resolves the view on first access and
                    // returns the same one afterwards.
                    Lazy lazyValue = profileInfoActivity.primaryView;
                    View view = (ImageView) lazyValue.getValue();
                    Intrinsics.checkNotNull(view);
                    // The placeholder is used both while loading and on error, so a missing avatar
                    // still shows an image.
                    RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(view.getContext()).load(friendProfileInfoBean.getData().getAvatar()).placeholder(R.drawable.placeholder_img)).error(R.drawable.placeholder_img);
                    ImageView imageView = (ImageView) lazyValue.getValue();
                    Intrinsics.checkNotNull(imageView);
                    requestBuilder.into(imageView);
                    // initialized is true exactly when the friend has an agent. It decides below
                    // which texts fill primaryView and backButton and which status bar title is
                    // used.
                    profileInfoActivity.initialized = friendProfileInfoBean.getData().getAgent() != null;
                    Lazy lazyValue2 = profileInfoActivity.secondaryView;
                    TextView textView = (TextView) lazyValue2.getValue();
                    textView.setText(friendProfileInfoBean.getData().getTitle());
                    // String.valueOf turns a null nickname into the text "null".
                    profileInfoActivity.nickName = String.valueOf(friendProfileInfoBean.getData().getNickname());
                    TextView textView2 = (TextView) profileInfoActivity.remarkView.getValue();
                    Integer linkType = friendProfileInfoBean.getData().getLinkType();
                    // Maps linkType 1 to 家人 (family), 2 to 朋友 (friend), 3 to 同事 (colleague), 4 to
                    // 同学 (classmate), and null or any other value to 陌生人 (stranger). For example,
                    // 3 fails the first two tests and yields 同事.
                    String str2 = (linkType == null || linkType.intValue() != 1) ? (linkType == null || linkType.intValue() != 2) ? (linkType == null || linkType.intValue() != 3) ? (linkType == null || linkType.intValue() != 4) ? "陌生人" : "同学" : "同事" : "朋友" : "家人";
                    textView2.setText(str2);
                    ViewHolderBinding viewHolderBinding = profileInfoActivity.binding;
                    if (viewHolderBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                    String valueOf = String.valueOf(friendProfileInfoBean.getData().getId());
                    SimpleMapLineLayout simpleMapLineLayout = (SimpleMapLineLayout) viewHolderBinding.recyclerList;
                    simpleMapLineLayout.setText(valueOf);
                    ViewHolderBinding viewHolderBinding2 = profileInfoActivity.binding;
                    if (viewHolderBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                    String valueOf2 = String.valueOf(friendProfileInfoBean.getData().getNickname());
                    SimpleMapLineLayout simpleMapLineLayout2 = (SimpleMapLineLayout) viewHolderBinding2.mapLineLayout;
                    simpleMapLineLayout2.setText(valueOf2);
                    ViewHolderBinding viewHolderBinding3 = profileInfoActivity.binding;
                    if (viewHolderBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                    String address = friendProfileInfoBean.getData().getAddress();
                    String agentTitle = "--";
                    // A null or empty address is shown as "--".
                    String address2 = (address == null || address.length() == 0) ? "--" : friendProfileInfoBean.getData().getAddress();
                    SimpleMapLineLayout simpleMapLineLayout3 = (SimpleMapLineLayout) viewHolderBinding3.subtitleText;
                    simpleMapLineLayout3.setText(address2);
                    ViewHolderBinding viewHolderBinding4 = profileInfoActivity.binding;
                    if (viewHolderBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                    // The agent title falls back to "--" when there is no agent or the agent has
                    // no title.
                    FriendAgent agent = friendProfileInfoBean.getData().getAgent();
                    if (agent != null) {
                        String title = agent.getTitle();
                        if (title != null) {
                            agentTitle = title;
                        }
                    }
                    ((SimpleMapLineLayout) viewHolderBinding4.agentTitleLine).setText(agentTitle);
                    // With an agent, the two text views show the agent's about text and notes
                    // (empty when null) and the status bar uses profile_info_user. Without one,
                    // they show fixed string resources and the status bar uses profile_info.
                    if (profileInfoActivity.initialized) {
                        ViewHolderBinding viewHolderBinding5 = profileInfoActivity.binding;
                        if (viewHolderBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        FriendAgent agent2 = friendProfileInfoBean.getData().getAgent();
                        String aboutAi = agent2 != null ? agent2.getAboutAi() : null;
                        if (aboutAi == null) {
                            aboutAi = "";
                        }
                        TextView textView3 = (TextView) viewHolderBinding5.primaryView;
                        textView3.setText(aboutAi);
                        ViewHolderBinding viewHolderBinding6 = profileInfoActivity.binding;
                        if (viewHolderBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        FriendAgent agent3 = friendProfileInfoBean.getData().getAgent();
                        String notes = agent3 != null ? agent3.getNotes() : null;
                        String str3 = notes != null ? notes : "";
                        TextView textView4 = (TextView) viewHolderBinding6.backButton;
                        textView4.setText(str3);
                        KStatusBarView kStatusBarView = profileInfoActivity.statusBar;
                        // The status bar may be absent, in which case the title is skipped without
                        // error.
                        if (kStatusBarView != null) {
                            String string = profileInfoActivity.getString(R.string.profile_info_user);
                            kStatusBarView.setTextContent(string);
                        }
                    } else {
                        KStatusBarView kStatusBarView3 = profileInfoActivity.statusBar;
                        if (kStatusBarView3 != null) {
                            String string2 = profileInfoActivity.getString(R.string.profile_info);
                            kStatusBarView3.setTextContent(string2);
                        }
                        ViewHolderBinding viewHolderBinding7 = profileInfoActivity.binding;
                        if (viewHolderBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        String string3 = profileInfoActivity.getString(R.string.profile_info_token_offer_text);
                        TextView textView5 = (TextView) viewHolderBinding7.primaryView;
                        textView5.setText(string3);
                        ViewHolderBinding viewHolderBinding8 = profileInfoActivity.binding;
                        if (viewHolderBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        String string4 = profileInfoActivity.getString(R.string.profile_info_desc);
                        TextView textView6 = (TextView) viewHolderBinding8.backButton;
                        textView6.setText(string4);
                    }
                    Integer sex = friendProfileInfoBean.getData().getSex();
                    // Only sex 1 gets the male icon; null or any other value gets the female icon.
                    if (sex == null || sex.intValue() != 1) {
                        ViewHolderBinding viewHolderBinding9 = profileInfoActivity.binding;
                        if (viewHolderBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        ((SimpleMapLineLayout) viewHolderBinding9.mapLineLayout).setImageResource(R.drawable.icon_profile_female);
                    } else {
                        ViewHolderBinding viewHolderBinding10 = profileInfoActivity.binding;
                        if (viewHolderBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        ((SimpleMapLineLayout) viewHolderBinding10.mapLineLayout).setImageResource(R.drawable.icon_profile_male);
                    }
                    Integer status = friendProfileInfoBean.getData().getStatus();
                    // Any status other than 1, including null, hides titleText and removes the
                    // compound drawables from the secondaryView text. Status 1 leaves both as they
                    // are.
                    if (status == null || status.intValue() != 1) {
                        ViewHolderBinding viewHolderBinding11 = profileInfoActivity.binding;
                        if (viewHolderBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        ((TextView) viewHolderBinding11.titleText).setVisibility(View.GONE);
                        TextView textView7 = (TextView) lazyValue2.getValue();
                        textView7.setCompoundDrawables(null, null, null, null);
                    }
                }
                return unitValue;
            case 1:
                RemarkGroupBean remarkGroupBean = (RemarkGroupBean) obj;
                if (remarkGroupBean != null) {
                    RemarkGroupData data = remarkGroupBean.getData();
                    String name = data != null ? data.getName() : null;
                    RemarkSettingActivity remarkSettingActivity = (RemarkSettingActivity) obj3;
                    // originalRemark keeps the server's name even when it is null or empty, while
                    // the edit box below falls back to the nickname.
                    remarkSettingActivity.originalRemark = name;
                    RemarkGroupData data2 = remarkGroupBean.getData();
                    // A non-empty name fills the edit box. Otherwise the activity's nickName
                    // becomes the starting text. A null binding or edit box skips the update
                    // instead of throwing.
                    if (!TextUtils.isEmpty(data2 != null ? data2.getName() : null)) {
                        DelayedTaskQueue delayedTaskQueue = remarkSettingActivity.binding;
                        if (delayedTaskQueue != null) {
                            EditText editText = (EditText) delayedTaskQueue.remarkEdit;
                            if (editText != null) {
                                RemarkGroupData data3 = remarkGroupBean.getData();
                                editText.setText(data3 != null ? data3.getName() : null);
                            }
                        }
                    } else {
                        DelayedTaskQueue delayedTaskQueue2 = remarkSettingActivity.binding;
                        if (delayedTaskQueue2 != null) {
                            EditText editText2 = (EditText) delayedTaskQueue2.remarkEdit;
                            if (editText2 != null) {
                                editText2.setText(remarkSettingActivity.nickName);
                            }
                        }
                    }
                    DelayedTaskQueue delayedTaskQueue3 = remarkSettingActivity.binding;
                    TextView textView8 = delayedTaskQueue3 != null ? (TextView) delayedTaskQueue3.typeText : null;
                    if (textView8 != null) {
                        RemarkGroupData data4 = remarkGroupBean.getData();
                        if (data4 != null) {
                            typeId = data4.getType();
                            obj2 = typeId;
                        }
                        // Uses the same mapping as kind 0: types 1 to 4 give family, friend,
                        // colleague and classmate. Null data or a null type leaves obj2 null, and
                        // the result is 陌生人.
                        str = (obj2 == null || typeId.intValue() != 1) ? (obj2 == null || typeId.intValue() != 2) ? (obj2 == null || typeId.intValue() != 3) ? (obj2 == null || typeId.intValue() != 4) ? "陌生人" : "同学" : "同事" : "朋友" : "家人";
                        textView8.setText(str);
                    }
                }
                return unitValue;
            case 2:
                SearchClassBean searchClassBean = (SearchClassBean) obj;
                // A null bean or null list counts as a failure and shows a toast, while an empty
                // list shows the adapter's empty state.
                List list = searchClassBean != null ? searchClassBean.getData() : null;
                SearchClassActivity searchClassActivity = (SearchClassActivity) obj3;
                if (list != null) {
                    RecyclerBaseAdapter recyclerBaseAdapter = searchClassActivity.adapter;
                    if (recyclerBaseAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapt");
                        throw null;
                    }
                    List<ClassData> data5 = searchClassBean.getData();
                    // data5 is the list already checked as non-null above, so only its size
                    // matters here.
                    if (data5 == null || data5.size() == 0) {
                        recyclerBaseAdapter.showEmpty();
                    } else {
                        recyclerBaseAdapter.setData(data5);
                    }
                } else {
                    ToastUtil.show(searchClassActivity.getBaseContext(), "获取班级信息出错");
                }
                return unitValue;
            case 3:
                SearchFriendsResultBean searchFriendsResultBean = (SearchFriendsResultBean) obj;
                KSearchFriendsAutoCompleteLayout kSearchFriendsAutoCompleteLayout = ((SearchFriendsActivity) obj3).searchLayout;
                if (kSearchFriendsAutoCompleteLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSearchLayout");
                    throw null;
                }
                // A null bean passes null to setData.
                if (searchFriendsResultBean != null) {
                    searchFriendsResult = searchFriendsResultBean.getData();
                    obj2 = searchFriendsResult;
                }
                kSearchFriendsAutoCompleteLayout.setData(searchFriendsResult);
                return unitValue;
            case 4:
                SearchSchoolResultBean searchSchoolResultBean = (SearchSchoolResultBean) obj;
                List list2 = searchSchoolResultBean != null ? searchSchoolResultBean.getData() : null;
                SearchSchoolActivity searchSchoolActivity = (SearchSchoolActivity) obj3;
                if (list2 != null) {
                    RecyclerBaseAdapter recyclerBaseAdapter2 = searchSchoolActivity.adapter;
                    if (recyclerBaseAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapt");
                        throw null;
                    }
                    List<SearchSchoolData> data6 = searchSchoolResultBean.getData();
                    // The list is known to be non-null from the check above, so it is tested with
                    // isEmpty directly.
                    if (data6.isEmpty()) {
                        recyclerBaseAdapter2.showEmpty();
                    } else {
                        recyclerBaseAdapter2.setData(data6);
                    }
                } else {
                    ToastUtil.show(searchSchoolActivity.getBaseContext(), "获取学校信息出错");
                }
                return unitValue;
            case 5:
                String str4 = (String) obj;
                // The chosen school type is both shown in schoolItem and stored in schoolType. A
                // null selection throws from checkNotNullParameter.
                Intrinsics.checkNotNullParameter(str4, "selected");
                SearchSchoolAndCityActivity searchSchoolAndCityActivity = (SearchSchoolAndCityActivity) obj3;
                DelayedTaskQueue delayedTaskQueue4 = searchSchoolAndCityActivity.binding;
                if (delayedTaskQueue4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                ((SimpleClickableLineLayout) delayedTaskQueue4.schoolItem).setText(str4);
                searchSchoolAndCityActivity.schoolType = str4;
                return unitValue;
            case 6:
                AssistantAttributeInfoBean assistantAttributeInfoBean2 = (AssistantAttributeInfoBean) obj;
                TrainCommonListActivity trainCommonListActivity = (TrainCommonListActivity) obj3;
                if (assistantAttributeInfoBean2 != null) {
                    PageState pageState = trainCommonListActivity.attributePresenter;
                    pageState.getClass();
                    // The attribute info is inserted first and the list is then reread from the
                    // DAO by agentId and contentType, so the adapter shows stored rows rather than
                    // the raw response. A null adapter skips the display, but the insert has
                    // already happened.
                    pageState.contentDao.insert(assistantAttributeInfoBean2);
                    RecyclerBaseAdapter recyclerBaseAdapter3 = trainCommonListActivity.adapter;
                    if (recyclerBaseAdapter3 != null) {
                        int i = trainCommonListActivity.agentId;
                        int i2 = trainCommonListActivity.contentType;
                        List<AttributeContentEntity> listByAttributeId = trainCommonListActivity.attributePresenter.contentDao.getListByAttributeId(i, i2);
                        // A null or zero-length result from the DAO shows the empty state.
                        if (listByAttributeId == null || listByAttributeId.size() <= 0) {
                            recyclerBaseAdapter3.showEmpty();
                        } else {
                            recyclerBaseAdapter3.setData(listByAttributeId);
                        }
                    }
                } else {
                    // A null bean shows a timeout toast and stores nothing.
                    ToastUtil.show(trainCommonListActivity.getBaseContext(), "获取服务器数据超时，请重试");
                }
                return unitValue;
            case 7:
                ContactsInfoBean contactsInfoBean = (ContactsInfoBean) obj;
                ContactsFragment contactsFragment = (ContactsFragment) obj3;
                // hasLoaded is cleared and the progress bar hidden on every response, including a
                // null one.
                contactsFragment.hasLoaded = false;
                CameraRegistry cameraRegistry = contactsFragment.binding;
                if (cameraRegistry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                ((ProgressBar) cameraRegistry.cameras).setVisibility(View.GONE);
                ContactsHolder contactsHolder = contactsFragment.adapterHolder;
                if ((contactsInfoBean != null ? contactsInfoBean.getData() : null) != null) {
                    int i3 = contactsFragment.page;
                    contactsHolder.getClass();
                    Intrinsics.checkNotNullParameter(contactsInfoBean, "data");
                    // The response is stored before any list is built, so the DAO reads below
                    // already include this page.
                    contactsHolder.contactsDao.insert(contactsInfoBean);
                    // Pages after the first append only this response's contacts, built directly
                    // from it. Page 1 clears the adapter and rebuilds it from the DAO; a page
                    // below 1 takes the same path without clearing.
                    if (i3 > 1) {
                        ArrayList arrayList = new ArrayList();
                        ContactsInfo data7 = contactsInfoBean.getData();
                        if (data7 != null) {
                            List<PhoneContacts> contacts = data7.getContacts();
                            if (contacts != null) {
                                for (PhoneContacts phoneContacts : contacts) {
                                    ContactsEntity contactsEntity = new ContactsEntity();
                                    ContactsDao.Companion companion = ContactsDao.Companion;
                                    // serverId combines FLAG_CONTACT with the contact id, and the
                                    // type is set to LOCAL_CONNECTS_TYPE.
                                    contactsEntity.setServerId(companion.getFLAG_CONTACT() + phoneContacts.getContact_id());
                                    contactsEntity.setUserNickName(phoneContacts.getName());
                                    contactsEntity.setUserPhone(phoneContacts.getPhone());
                                    // The header is the pinyin initial of the contact's name.
                                    String pinyinInitial = AppUtils.getPinyinInitial(phoneContacts.getName());
                                    Intrinsics.checkNotNullExpressionValue(pinyinInitial, "setUserHeader(...)");
                                    contactsEntity.setUserHeader(pinyinInitial);
                                    contactsEntity.setType(companion.getLOCAL_CONNECTS_TYPE());
                                    contactsEntity.setStatus(phoneContacts.getStatus());
                                    arrayList.add(contactsEntity);
                                }
                            }
                        }
                        ContactsAdapter contactsAdapter = contactsHolder.adapter;
                        // notifyDataSetChanged runs only when addAll reports a change, so a page
                        // with no contacts triggers no refresh.
                        if (contactsAdapter != null && contactsAdapter.items.addAll(arrayList)) {
                            contactsAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (i3 == 1) {
                            RecyclerBaseAdapter recyclerBaseAdapter4 = contactsHolder.adapter;
                            if (recyclerBaseAdapter4 != null) {
                                recyclerBaseAdapter4.items.clear();
                            }
                        }
                        ContactsAdapter contactsAdapter2 = contactsHolder.adapter;
                        ContactsDao contactsDao2 = contactsHolder.contactsDao;
                        if (contactsAdapter2 != null) {
                            // Each addAll at index 0 inserts before the existing items, so the
                            // final order is class rows, then remote contacts, then local contacts
                            // appended at the end.
                            List<ContactsEntity> remoteContactList = contactsDao2.getRemoteContactList(i3);
                            contactsAdapter2.items.addAll(0, remoteContactList);
                            contactsAdapter2.notifyDataSetChanged();
                        }
                        List<ContactsEntity> classList = contactsDao2.getClassList(i3);
                        // Class rows are inserted when the class list is non-empty or the page is
                        // not 1. Only an empty or null class list on page 1 inserts the DAO's
                        // empty-class rows instead.
                        if (classList != null && classList.size() != 0 || i3 != 1) {
                            ContactsAdapter contactsAdapter3 = contactsHolder.adapter;
                            if (contactsAdapter3 != null) {
                                List<ContactsEntity> classList2 = contactsDao2.getClassList(i3);
                                contactsAdapter3.items.addAll(0, classList2);
                                contactsAdapter3.notifyDataSetChanged();
                            }
                        } else {
                            ContactsAdapter contactsAdapter4 = contactsHolder.adapter;
                            if (contactsAdapter4 != null) {
                                List<ContactsEntity> emptyClass = contactsDao2.getEmptyClass();
                                contactsAdapter4.items.addAll(0, emptyClass);
                                contactsAdapter4.notifyDataSetChanged();
                            }
                        }
                        ContactsAdapter contactsAdapter5 = contactsHolder.adapter;
                        if (contactsAdapter5 != null) {
                            List<ContactsEntity> localContactList = contactsDao2.getLocalContactList(i3);
                            if (contactsAdapter5.items.addAll(localContactList)) {
                                contactsAdapter5.notifyDataSetChanged();
                            }
                        }
                    }
                    List<PhoneContacts> pageContacts = contactsInfoBean.getData().getContacts();
                    // When the page has no contacts list or fewer than 100 contacts, refreshing is
                    // set and true is stored under the given key in Stores.DEFAULT. With 100 or
                    // more contacts, both are left alone.
                    if (pageContacts == null || pageContacts.size() < 100) {
                        contactsFragment.refreshing = true;
                        Stores.DEFAULT.putBoolean("24_contact_cache11", true);
                    }
                }
                KStatusBarView statusBarView = contactsFragment.getToolBar();
                // The title always shows the DAO's count, even after a null response; for example,
                // 42 stored contacts give 通讯录(42).
                String string5 = "通讯录(" + String.valueOf(contactsHolder.contactsDao.contactsCount()) + ")";
                Intrinsics.checkNotNullExpressionValue(string5, "toString(...)");
                statusBarView.setTextContent(string5);
                return unitValue;
            case 8:
                // Returns the marker text when the element is the collection itself, so a
                // collection that contains itself is not rendered recursively. Otherwise it
                // returns String.valueOf of the element.
                return obj == ((AbstractCollection) obj3) ? "(this Collection)" : String.valueOf(obj);
            case 9:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Iterable iterable = (Iterable) ((Collection) obj3);
                View view2 = (View) entry.getValue();
                WeakHashMap viewMap = ViewCompatHelper.viewMap;
                // Only the entry's value is used. The result is a new list holding the target's
                // elements followed by that view's transition name.
                return CollectionsKt.plus(iterable, ViewCompatUtils.getTransitionName(view2));
            default:
                Item item = (Item) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                // Passes the target string and the Item to StringUtils.format and returns its
                // result.
                return StringUtils.format((String) obj3, item);
        }
    }
}
