package request;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtalio.qzhuli.App;

/** Where the push channel keeps its settings (which cipher its messages use). */
public class RequestBuilder {
    public SharedPreferences getPreferences() {
        Context context = App.instance;
        return context == null ? null : context.getSharedPreferences("push_channel", Context.MODE_PRIVATE);
    }
}
