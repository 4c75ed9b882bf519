/*
 * Builds each endpoint URL of the client once by appending a fixed path to the API base returned
 * by getApiBaseUrl. Each URL is exposed under a descriptive field name and again under an API_*
 * alias that holds the same String. The base is chosen in this order: the local-server property,
 * then the dev flag of Stores.DEFAULT, then the production host. The web base, used for the help,
 * terms and agreement pages, is chosen in the same order but has its own production host.
 * getAgreementHtml joins three of those pages into linked markup.
 */
package app.core2;

import app.teen.Stores;
import app.text.FragmentUtils;
import app.text.format.DateFormatter;

/**
 * Abstract, with only static members; every field is resolved during class initialization, in
 * declaration order.
 */
public abstract class ApiUrls {
    /**
     * Each URL is fixed when ApiUrls is first loaded. Setting the qzhuli.server property or
     * switching the dev flag afterwards changes what the getters return, but not these fields.
     * Loading therefore needs Stores.DEFAULT to be usable. The base must end in "/" because concat
     * adds no separator; without it the host and path would run together.
     */
    public static final String deviceRegisterUrl = getApiBaseUrl().concat("user/device_register");
    public static final String loginByPhoneAdminUrl = getApiBaseUrl().concat("user/login_user_by_phone_4_admin");
    public static final String changeUserParentStatusUrl = getApiBaseUrl().concat("user/chang_user_parent_status");
    public static final String getInviteMessageUrl = getApiBaseUrl().concat("contact/get_invite_message");
    public static final String classesInviteMessageUrl = getApiBaseUrl().concat("school/classes/invite_message");
    public static final String addComplaintUrl = getApiBaseUrl().concat("user/add_complaint");
    /**
     * The V2 variants insert a "v/" segment after the module name, so user/v/device_register sits
     * beside user/device_register; API_VISITOR_REGISTER_PUSH is the alias of this one.
     */
    public static final String deviceRegisterV2Url = getApiBaseUrl().concat("user/v/device_register");
    public static final String updateConfigUrl = getApiBaseUrl().concat("sys/update_config");
    public static final String getLinksContactsUrl = getApiBaseUrl().concat("user/get_links_contacts");
    public static final String userAgentProfileUrl = getApiBaseUrl().concat("user/user_agent_profile");
    public static final String userAgentProfileV2Url = getApiBaseUrl().concat("user/v/user_agent_profile");
    public static final String getLinkNameTypeUrl = getApiBaseUrl().concat("user/get_link_name_type");
    public static final String updateLinkNameUrl = getApiBaseUrl().concat("user/update_link_name");
    public static final String updateLinkTypeUrl = getApiBaseUrl().concat("user/update_link_type");
    public static final String batchUploadUrl = getApiBaseUrl().concat("contact/batch_upload");
    public static final String inviteUrl = getApiBaseUrl().concat("contact/invite");
    public static final String agentAttributesUrl = getApiBaseUrl().concat("agent/attributes");
    public static final String agentsUrl = getApiBaseUrl().concat("agent/agents");
    public static final String updateAgentUrl = getApiBaseUrl().concat("agent/agent/update");
    public static final String saveSingleAttributeUrl = getApiBaseUrl().concat("agent/single_attribute/save");
    public static final String deleteAttributeMultiUrl = getApiBaseUrl().concat("agent/attribute_multi/delete");
    public static final String changeMultiOrderNumUrl = getApiBaseUrl().concat("agent/change_multi_order_num");
    public static final String getUserMultiAttributeCountUrl = getApiBaseUrl().concat("agent/get_user_multi_attribute_count");
    public static final String attributeMultisUrl = getApiBaseUrl().concat("agent/attribute_multis");
    public static final String addAttributeMultiUrl = getApiBaseUrl().concat("agent/attribute_multi/add");
    public static final String addAttributeFileMultiUrl = getApiBaseUrl().concat("agent/attribute_file_multi/add");
    public static final String updateAttributeMultiUrl = getApiBaseUrl().concat("agent/attribute_multi/update");
    public static final String uploadNotesUrl = getApiBaseUrl().concat("agent/upload_notes");
    public static final String singleAttributesUrl = getApiBaseUrl().concat("agent/single_attributes");
    public static final String createAgentUrl = getApiBaseUrl().concat("agent/create_agent");
    public static final String uploadAgentAvatarUrl = getApiBaseUrl().concat("agent/upload_avatar");
    public static final String updateConversationAgentWorkStatusUrl = getApiBaseUrl().concat("agent/update_conversation_agent_work_status");
    public static final String getStudentsUrl = getApiBaseUrl().concat("school/student/gets");
    public static final String saveStudentUrl = getApiBaseUrl().concat("school/student/save");
    public static final String getClassesUrl = getApiBaseUrl().concat("school/classes/get");
    public static final String getStudentUrl = getApiBaseUrl().concat("school/student/get");
    public static final String updateClassesUrl = getApiBaseUrl().concat("school/classes/update");
    public static final String quitClassesUrl = getApiBaseUrl().concat("school/classes/quit");
    public static final String createClassesUrl = getApiBaseUrl().concat("school/classes/create");
    public static final String createSchoolUrl = getApiBaseUrl().concat("school/create");
    public static final String searchSchoolUrl = getApiBaseUrl().concat("school/search");
    public static final String searchClassesUrl = getApiBaseUrl().concat("school/classes/search");
    public static final String changeStudentStatusUrl = getApiBaseUrl().concat("school/student/change_status");
    public static final String checkMessageStatusUrl = getApiBaseUrl().concat("message/check_status");
    public static final String findUserByIdUrl = getApiBaseUrl().concat("user/find_user_by_id");
    public static final String updateProfileUrl = getApiBaseUrl().concat("user/update_profile");
    public static final String changeUserPushStatusUrl = getApiBaseUrl().concat("user/change_user_push_status");
    public static final String changeUserSuggestStatusUrl = getApiBaseUrl().concat("user/chang_user_suggest_status");
    public static final String unregisterUrl = getApiBaseUrl().concat("user/unregister");
    public static final String logoutUrl = getApiBaseUrl().concat("user/logout");
    public static final String getProfileUrl = getApiBaseUrl().concat("user/get_profile");
    public static final String getProfileByCidUrl = getApiBaseUrl().concat("user/get_profile_by_cid");
    public static final String getProfileByCidV2Url = getApiBaseUrl().concat("user/v/get_profile_by_cid");
    public static final String checkConversationAgentWorkStatusUrl = getApiBaseUrl().concat("user/check_conversation_agent_work_status");
    public static final String checkConversationAgentWorkStatusV2Url = getApiBaseUrl().concat("user/v/check_conversation_agent_work_status");
    public static final String matchAgentUrl = getApiBaseUrl().concat("user/match_agent");
    public static final String createConversationUrl = getApiBaseUrl().concat("user/create_conversation");
    public static final String getQiniuTokenUrl = getApiBaseUrl().concat("user/get_qiniu_token");
    public static final String uploadUserAvatarUrl = getApiBaseUrl().concat("user/upload_avatar");
    public static final String isRegisterUrl = getApiBaseUrl().concat("user/is_register");
    public static final String registerUrl = getApiBaseUrl().concat("user/register");
    public static final String checkCaptchaUrl = getApiBaseUrl().concat("user/check_captcha");
    public static final String getCaptchaUrl = getApiBaseUrl().concat("user/get_captcha");
    public static final String loginByPasswordUrl = getApiBaseUrl().concat("user/login_by_password");
    public static final String loginBySmsUrl = getApiBaseUrl().concat("user/login_by_sms");

    /**
     * Aliased below as API_REQUEST_VISITOR_ID, so callers using that name reach user/install_end.
     */
    public static final String installEndUrl = getApiBaseUrl().concat("user/install_end");

    /**
     * The names the api classes use for the paths above.
     */
    public static final String API_LOGIN_BY_PASSWORD = loginByPasswordUrl, API_LOGIN_BY_ADMIN = loginByPhoneAdminUrl,
            API_LOGOUT = logoutUrl, API_ACCOUNT_FREEZE = unregisterUrl, API_REQUEST_VISITOR_ID = installEndUrl,
            API_GET_PROFILE = getProfileUrl, API_GET_USER_PROFILE_BY_CID = getProfileByCidUrl, API_UPDATE_PROFILE = updateProfileUrl,
            API_UPLOAD_AVATAR = uploadUserAvatarUrl, API_UPDATE_PUSH_STATUS = changeUserPushStatusUrl,
            API_UPDATE_RECOMMEND_STATUS = changeUserSuggestStatusUrl, API_TEEN_MODE = changeUserParentStatusUrl,
            API_REGISTER_PUSH = deviceRegisterUrl, API_VISITOR_REGISTER_PUSH = deviceRegisterV2Url, API_COMPLAINT = addComplaintUrl,
            API_QUERY_INVITE_CONTENT = getInviteMessageUrl, API_QUERY_CLASS_INVITE_CONTENT = classesInviteMessageUrl,
            API_URL_SEARCH_FRIENDS_API = findUserByIdUrl, API_URL_QUERY_ALL_CONTACTS_API = getLinksContactsUrl,
            API_URL_UPLOAD_CONTACTS_API = batchUploadUrl, API_URL_CONTACT_INVITE = inviteUrl,
            API_URL_QUERY_REMARK_GROUP = getLinkNameTypeUrl, API_URL_UPDATE_REMARK_AND_GROUP = updateLinkNameUrl,
            API_URL_UPDATE_GROUP_TYPE = updateLinkTypeUrl, API_URL_MESSAGE_CHECK_STATUS = checkMessageStatusUrl;
    /**
     * Aliases are plain references to the fields above, so both names hold the same String.
     * Several aliases are worded differently from their paths: API_URL_UPLOAD_AGENT points to
     * agent/agent/update and API_QUERY_MASTER_DATA to agent/single_attributes.
     */
    public static final String API_RANDOM_ASSISTANT_FOR_CHAT = matchAgentUrl, API_URL_QUERY_AGENTS = agentsUrl,
            API_URL_CREATE_AGENT = createAgentUrl, API_URL_UPLOAD_AGENT = updateAgentUrl, API_UPLOAD_ASSISTANT_AVATAR = uploadAgentAvatarUrl,
            API_URL_AGENT_UPLOAD_NOTES = uploadNotesUrl, API_URL_QUERY_ATTRIBUTES = agentAttributesUrl,
            API_QUERY_MASTER_DATA = singleAttributesUrl, API_URL_UPLOAD_ATTRIBUTE_INFO = saveSingleAttributeUrl,
            API_URL_QUERY_AGENT_EXPAND_INFO = getUserMultiAttributeCountUrl, API_URL_QUERY_AGENT_ATTRIBUTE = attributeMultisUrl,
            API_URL_AGENT_ATTRIB_ADD = addAttributeMultiUrl, API_URL_AGENT_ATTRIB_UPDATE = updateAttributeMultiUrl,
            API_URL_DELETE_ATTRIBUTE_INFO = deleteAttributeMultiUrl, API_URL_CHANGE_ATTRIBUTE_ORDER = changeMultiOrderNumUrl,
            API_URL_AGENT_UPLOAD_DOCUMENT = addAttributeFileMultiUrl,
            API_AGENT_UPDATE_CONVERSATION_STATUS = updateConversationAgentWorkStatusUrl;
    /**
     * API_URL_APPLY_TO_JOIN_CLASS resolves to school/student/save and API_URL_QUERY_USER_STATUS to
     * school/student/get. Searching by path finds these under the student field names.
     */
    public static final String API_URL_SEARCH_SCHOOL = searchSchoolUrl, API_URL_CREATE_SCHOOL = createSchoolUrl,
            API_URL_SEARCH_CLASS = searchClassesUrl, API_URL_CREATE_CLASS = createClassesUrl, API_URL_UPDATE_CLASS = updateClassesUrl,
            API_URL_QUERY_CLASS_INFO = getClassesUrl, API_URL_QUIT_CLASS = quitClassesUrl, API_URL_QUERY_USER_STATUS = getStudentUrl,
            API_URL_APPLY_TO_JOIN_CLASS = saveStudentUrl, API_URL_QUERY_CLASSMATES = getStudentsUrl,
            API_URL_STUDENT_CHANGE_STATUS = changeStudentStatusUrl;

    /**
     * The one setting that points the app at the stand-in servers of stubs/ on this machine: the
     * system property qzhuli.server, a base URL such as "http://127.0.0.1:8080/" (ending in "/").
     * When it is set, it is the API base, the web base, the chatbot host and the upload host, and
     * the IM WebSocket listens on the same host at the next port. Null when unset, and the code's
     * own hosts apply.
     */
    public static String getLocalServer() {
        // Read on every call rather than cached, so the getters follow later property changes
        // while the static URL fields do not.
        return System.getProperty("qzhuli.server");
    }

    /**
     * Built on the web base, not the API base; when the local property is set, both bases are the
     * same value.
     */
    public static String getHelpUrl() {
        return getWebBaseUrl().concat("about/help.html");
    }

    public static String getWebBaseUrl() {
        // Tested first, so the property overrides the dev flag; the property is read twice, once
        // to test it and once to return it.
        if (getLocalServer() != null) {
            return getLocalServer();
        }
        if (Stores.DEFAULT.isDevEnv()) {
            return "https://test.client.assistant.example/";
        }
        // In production the web base and the API base are different hosts; in dev and local modes
        // they coincide.
        return "https://www.assistant.example/";
    }

    /**
     * Uses the same three-step order as getWebBaseUrl; every static URL field above is derived
     * from this value.
     */
    public static String getApiBaseUrl() {
        if (getLocalServer() != null) {
            return getLocalServer();
        }
        if (Stores.DEFAULT.isDevEnv()) {
            return "https://test.client.assistant.example/";
        }
        return "https://client.assistant.example/";
    }

    /**
     * Terms page under the web base; getAgreementHtml uses it for the first link.
     */
    public static String getTermsUrl() {
        return getWebBaseUrl().concat("about/terms.html");
    }

    /**
     * Produces HTML for a consent line with three green anchors: the user agreement, the privacy
     * agreement and the model service agreement pages. Each of the first two labels is followed by
     * 和 ("and"). The pieces are passed in reading order, so the terms link comes first, then
     * privacy, then the model page.
     */
    public static String getAgreementHtml() {
        String split = getTermsUrl();
        return FragmentUtils.appendTwo(DateFormatter.concat(
                "<font color=#09AB4F> <a href=",
                split,
                ">《用户协议》</a></font>和<font color=#09AB4F><a href=",
                getWebBaseUrl().concat("about/privacy.html"),
                ">《隐私协议》</a></font>和<font color=#09AB4F><a href="
        ), getWebBaseUrl().concat("about/llm.html"), ">《模型服务协议》</a></font>");
    }
}
