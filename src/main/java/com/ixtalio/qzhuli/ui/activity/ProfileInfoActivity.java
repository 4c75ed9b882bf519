/*
 * Shows a friend's profile. onCreate checks the layout, builds the binding and status bar, reads
 * the target uid from the intent and starts observing the view model's friendProfile data.
 * onResume then asks the view model to fetch the profile for that uid, so each return to the
 * foreground refreshes what the observer shows. Four Lazy fields, including the view model, are
 * each built from a ViewLookup with its own index and resolved on first getValue. onClick handles
 * two ids: the chat button starts a coroutine that creates a conversation with the uid, and
 * actionText opens the remark screen.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.action.ListenerWrapper;
import app.action.ResultHandler;
import app.action.ViewLookup;
import app.base.BaseActivity;
import app.chat.FriendProfileTriggerKt;
import app.chat.FriendViewModel;
import com.ixtalio.qzhuli.R;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import app.conversation.CreateConversationByUidCoroutine;
import app.coroutine.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.databinding.ViewHolderBinding;
import app.dialog.ClickDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import event.MessageEvent;
import app.log.PushUtils;
import kotlinx.coroutines.JobKt;
import app.util.ViewFinder;
import kotlin.coroutines.Continuation;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;

import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.SimpleMapLineLayout;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter maps this path to the activity, and callers pass the "uid" extra that onCreate reads.
 */
@Route(path = "/main/profile_info")
public final class ProfileInfoActivity extends BaseActivity implements View.OnClickListener {
    /** The value the listeners read when they touch this screen's class (the static the class held). */
    public static final int DEFAULT_CODE = 0;
    /** The value the listeners read when they touch this screen's class (the static the class held). */
    public static final int INITIAL_STATE = 0;
   public static final int STABILITY = 0;
   public KStatusBarView statusBar;
   /**
    * This stays null until onCreate has found every required view.
    */
   public ViewHolderBinding binding;
   public boolean initialized;
   /**
    * Starts empty, but onCreate replaces it with the intent extra, which may be null; that is why
    * onClick and onResume check it for null.
    */
   public String uid = "";
   /**
    * Sent as the "nick_name" extra to the remark screen in onClick.
    */
   public String nickName = "";
   public final Lazy primaryView;
   public final Lazy remarkView;
   public final Lazy secondaryView;
   public final Lazy viewModel;

   /**
    * Each Lazy runs its ViewLookup only on first getValue, so no lookup happens until something
    * reads the value; the first read here comes after setContentView in onCreate.
    */
   public ProfileInfoActivity() {
      this.primaryView = LazyKt.lazy(new ViewLookup(this, 0));
      this.remarkView = LazyKt.lazy(new ViewLookup(this, 2));
      this.secondaryView = LazyKt.lazy(new ViewLookup(this, 1));
      this.viewModel = LazyKt.lazy(new ViewLookup(this, 3));
   }

   @Override
   public void onClick(View view) {
      // Both id checks run on every click, and a view matches at most one of them.
      if (view != null && view.getId() == R.id.btn_chat) {
         String targetUid = this.uid;
         // The uid is copied to a local before launch, so the coroutine uses the value current at
         // click time.
         if (targetUid != null) {
            CoroutineDispatcher io = Dispatchers.getIO();
            DefaultIoScheduler context = DefaultIoScheduler.INSTANCE;
            Job job = JobKt.Job(null);
            // The scope is built from the IO scheduler plus a fresh Job, so the conversation
            // request runs off the UI thread and is not tied to the activity's lifecycle.
            CoroutineLauncher.launch(CoroutineLauncher.createScope(context.plus(job)), (scope, cont) -> new CreateConversationByUidCoroutine(targetUid).invoke((Continuation) cont));
         }
      }

      if (view != null && view.getId() == R.id.actionText) {
         // The remark screen receives the current uid and nickName as string extras.
         ARouter.getInstance().build("/main/remark_setting").withString("uid", this.uid).withString("nick_name", this.nickName).navigation();
      }

   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      View view = this.getLayoutInflater().inflate(R.layout.activity_profile_info, null, false);
      // id tracks the lookup in progress, so the exception at the end names the first missing
      // view.
      int id = R.id.btn_chat;
      TextView chatView = (TextView)ViewFinder.find(R.id.btn_chat, view);
      if (chatView != null) {
         id = R.id.statusBarView;
         KStatusBarView statusBarView = (KStatusBarView)ViewFinder.find(R.id.statusBarView, view);
         if (statusBarView != null) {
            id = R.id.agent_title_line;
            SimpleMapLineLayout firstLine = (SimpleMapLineLayout)ViewFinder.find(R.id.agent_title_line, view);
            if (firstLine != null) {
               id = R.id.user_id_line;
               SimpleMapLineLayout secondLine = (SimpleMapLineLayout)ViewFinder.find(R.id.user_id_line, view);
               if (secondLine != null) {
                  id = R.id.region_line;
                  SimpleMapLineLayout thirdLine = (SimpleMapLineLayout)ViewFinder.find(R.id.region_line, view);
                  if (thirdLine != null) {
                     id = R.id.agent_notes_text;
                     TextView firstText = (TextView)ViewFinder.find(R.id.agent_notes_text, view);
                     if (firstText != null) {
                        id = R.id.nickname_line;
                        SimpleMapLineLayout fourthLine = (SimpleMapLineLayout)ViewFinder.find(R.id.nickname_line, view);
                        if (fourthLine != null) {
                           id = R.id.agent_about_text;
                           TextView secondText = (TextView)ViewFinder.find(R.id.agent_about_text, view);
                           if (secondText != null) {
                              RelativeLayout root = (RelativeLayout)view;
                              this.binding = new ViewHolderBinding(root, chatView, statusBarView, firstLine, secondLine, thirdLine, firstText, fourthLine, secondText);
                              this.setContentView(root);
                              this.setStatusBarMode(true);
                              // The status bar is taken from the binding's searchInput field and
                              // kept in statusBar; the null checks below guard that field.
                              this.statusBar = (KStatusBarView)this.binding.searchInput;
                              this.statusBar.initMine(R.drawable.ic_title_back, "个人资料", "");
                              KStatusBarView bar = this.statusBar;
                              if (bar != null) {
                                 bar.setBackground(R.color.title_bar_bg);
                              }

                              bar = this.statusBar;
                              if (bar != null) {
                                 bar.setLeftClickListener(new ClickDispatcher(11, this));
                              }

                              ((TextView)this.remarkView.getValue()).setOnClickListener(this);
                              // onResume runs after onCreate, so the fetch there sees the value
                              // read here.
                              this.uid = this.getIntent().getStringExtra("uid");
                              this.getIntent().getStringExtra("agent_id");
                              LiveData friendProfile = ((FriendViewModel)this.viewModel.getValue()).friendProfile;
                              ResultHandler handler = new ResultHandler(0, this);
                              // With this activity as lifecycle owner, profile updates are
                              // delivered only while the screen is active, and the observer is
                              // removed when the activity is destroyed.
                              friendProfile.observe(this, new ListenerWrapper(handler, 1));
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onMessageEvent(MessageEvent event) {
      PushUtils.logInfo("ProfileInfoActivity", "event");
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Runs on every resume, including the first one after onCreate, so the profile is requested
      // again each time the screen comes back, for example after the remark screen closes.
      if (this.uid != null) {
         FriendViewModel model = (FriendViewModel)this.viewModel.getValue();
         String targetUid = this.uid;
         // The fetch runs in the view model's scope, so it survives configuration changes and is
         // cancelled when the view model is cleared.
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), (scope, cont) -> FriendProfileTriggerKt.FriendProfileTrigger(model, targetUid, (Continuation) cont));
      }

   }
}
