/*
 * Holds the mutable state of an upload page, such as the loading dialog, the model and the request
 * id, which upload coroutines read and clear.
 */
package app.profile;

import com.ixtalio.qzhuli.dao.AssistantAttributeContentDao;
import com.ixtalio.qzhuli.ui.activity.TrainCommonListActivity;

import androidx.activity.result.ActivityResultLauncher;
import app.chat.GroupViewModel;
import app.coroutine.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.dialog3.LoadingDialog;

public final class PageState {
  public TrainCommonListActivity activity;
  public GroupViewModel model;
  public ActivityResultLauncher avatarLauncher;
  public int pickType;
  public LoadingDialog loadingDialog;
  public int requestId;
  public final CoroutineScope scope;
  public final AssistantAttributeContentDao contentDao;

  public PageState() {
    this.contentDao = new AssistantAttributeContentDao();
    // Each state gets its own scope on the IO dispatcher, so work launched there runs off the main
    // thread.
    this.scope = CoroutineLauncher.createScope(Dispatchers.getIO());
  }
}
