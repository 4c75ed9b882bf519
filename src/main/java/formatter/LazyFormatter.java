package formatter;

/** The title of a training list for its content type (AssistantAttribute's value). */
public final class LazyFormatter {
    private static final String[] TITLES = {
        "上传文档", "真实姓名", "性别", "生日", "地址", "人生经历", "性格特点", "擅长能力", "观点理想", "问答", "语音笔记"
    };

    private LazyFormatter() {
    }

    public static String format(int contentType) {
        return contentType >= 1 && contentType <= TITLES.length ? TITLES[contentType - 1] : "";
    }
}
