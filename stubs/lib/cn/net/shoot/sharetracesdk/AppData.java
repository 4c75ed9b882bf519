package cn.net.shoot.sharetracesdk;

/** Install-attribution SDK stand-in (not served): the parameters of the link an install or wake-up came from. */
public class AppData {
    private final String paramsData;

    public AppData(String paramsData) {
        this.paramsData = paramsData;
    }

    public String getParamsData() {
        return paramsData;
    }

    @Override
    public String toString() {
        return "AppData{paramsData='" + paramsData + "'}";
    }
}
