package callbacks;

import androidx.lifecycle.ViewModelProvider;

import com.ixtalio.qzhuli.MainActivity;

import app.chat.MainViewModel2;
import app.chat.SimpleViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * MainActivity's lazy view models, both scoped to the activity: kind 0 the MainViewModel2, any
 * other kind the SimpleViewModel its fragments share.
 */
public final class ProviderFactory extends Lambda implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public ProviderFactory(MainActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider provider = new ViewModelProvider(activity);
        if (kind == 0) {
            return provider.get(MainViewModel2.class);
        }
        return provider.get(SimpleViewModel.class);
    }
}
