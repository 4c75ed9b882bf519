/*
 * Handles a picked string value for one of two profile rows. Kind 0 shows the value in row2 and
 * saves it as the birthday; any other kind shows it in row3 and saves it through GenderUpdater.
 */
package app.profile;

import app.coroutine.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateSelectedHandler extends Lambda implements Function1 {
  public final int kind;
  public final TrainDigitalBrainPresenter owner;

    public DateSelectedHandler(TrainDigitalBrainPresenter owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        String text;
        TrainDigitalBrainPresenter outer;
        switch (this.kind) {
            case 0:
                text = (String) value;
                outer = this.owner;
                // The row text changes before the request is launched, so the display does not
                // wait for the server.
                outer.binding.row2.setText(text);
                BirthdayUpdater birthdayUpdater = new BirthdayUpdater(outer, null, text);
                CoroutineLauncher.launch(outer.scope, birthdayUpdater);
                return Unit.INSTANCE;
            default:
                text = (String) value;
                outer = this.owner;
                outer.binding.row3.setText(text);
                GenderUpdater genderUpdate = new GenderUpdater(outer, null, text);
                CoroutineLauncher.launch(outer.scope, genderUpdate);
                return Unit.INSTANCE;
        }
    }
}
