/*
 * Coroutine that handles one captured user profile reply. A null reply is ignored, code 4007
 * triggers logout and navigation, and any other code stores the reply's data in
 * ConversationViewModel.selected. create copies the bean and view model into each instance, and
 * invoke runs it straight through without suspending. The non-4007 path uses setValue, so the
 * coroutine must be launched on the main thread.
 */
package app.chat;

import app.conversation.ProfileNameFormatter;
import app.teen.Accounts;
import com.ixtalio.qzhuli.bean.UserProfileBean;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UserProfileHandler extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UserProfileBean $userProfileBean;
    public final ConversationViewModel this$0;

    public UserProfileHandler(UserProfileBean userProfileBean, ConversationViewModel conversationViewModel, Continuation continuation) {
        super(2, continuation);
        this.$userProfileBean = userProfileBean;
        this.this$0 = conversationViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserProfileHandler(this.$userProfileBean, this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((UserProfileHandler) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserProfileBean userProfileBean = this.$userProfileBean;
        if (userProfileBean != null) {
            // Code 4007: log out and go to the login screen
            if (userProfileBean.getCode() == 4007) {
                // Logout runs before navigation, so the login screen opens only after logout has
                // returned. selected is not touched on this path.
                Accounts.account.logout();
                ProfileNameFormatter.navigateToLogin();
            } else {
                // Any code other than 4007, failure codes included, publishes getData() without a
                // null check.
                this.this$0.selected.setValue(userProfileBean.getData());
            }
        }
        return Unit.INSTANCE;
    }
}
