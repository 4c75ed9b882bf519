/*
 * Holds two untyped slots, primary and secondary, whose meaning depends on the integer kind chosen
 * by the constructor, so one class serves many unrelated roles. The roles include a polynomial
 * over a GaloisField (kind 10), a table of PDF417 codewords indexed by row (kind 23), a directory
 * that files are written into (kind 12), a lock-guarded camera map, a batch completion counter,
 * and action-mode callback glue. It is also an OkHttp callback that finishes a WebSocket upgrade,
 * a chooser of reflective instance factories, and a WebView URL filter. Most methods cast the
 * slots to the type their role needs without checking kind. A holder must therefore come from the
 * matching constructor before those methods are called, and a mismatch fails with
 * ClassCastException.
 */
package app.core3;

import app.activity.ActivityStack;
import app.login.AppHelper;
import app.batch.CompletionCounter;
import app.cache.TypeKey;
import app.cache4.ProgressListener;
import app.cache4.QueryHolder;
import app.cache4.RequestHolder;
import app.cache4.StatusHolder;
import app.cache4.TaskHolder;
import app.cache4.TransferState;
import app.callback.ActionDispatcher;
import app.callback.ErrorFactory;
import app.callback.InstanceFactory;
import app.callback.MessageDispatcher;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ReflectionAccessFilterHelper;
import app.camera.ActivateAssistantInfoResultAction;
import app.camera.CancellationError;
import app.camera.Logger;
import app.camera.RepositoryException;
import androidx.collection.SimpleArrayMap;
import androidx.core.view.ViewCompat;
import compat.ViewCompatHelper;
import androidx.core.view.ViewPropertyAnimatorCompat;
import app.container.ContainerFactory;
import app.conversation.UpdateHelper;
import app.core2.AppUtils;
import app.databinding.DelayedTaskQueue;
import okhttp3.internal.connection.Exchange;
import app.edit.EditWatcher;
import app.edit.EditableFactory;
import app.future.ChainCallback;
import app.listener.DataListener;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.appcompat.view.menu.MenuBuilder;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.internal.Util;
import app.range.Accessor;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import app.reflect.ReflectionSupport;
import app.response.ResponseInfo;
import app.result.ResultListener;
import okhttp3.internal.ws.RealWebSocket.Streams;
import kotlin.text.StringsKt;
import metrics.UploadMetrics;
import app.metrics.TimingStats;
import app.timeline.TimePoint;
import androidx.core.util.Preconditions;
import androidx.appcompat.view.SupportActionModeWrapper;
import okhttp3.internal.ws.WebSocketExtensions;
import okhttp3.internal.ws.RealWebSocket;
import app.ws.WebSocketInternals;
import galois.GaloisField;
import codec.pdf417.Codeword;
import codec.pdf417.CodewordTable;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.ActionModeAnimatorListener;
import androidx.appcompat.app.AppCompatDelegateImplState;
import adapter.CardBindingOrUploadTransaction;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import com.ixtalio.qzhuli.ui.fragment.ContactsFragment;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Formatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * Implements several callback interfaces, so one instance, configured by kind, can be registered
 * as an OkHttp callback, a scroll listener, or a data, result, progress or chain listener.
 */
public class TaggedHolder implements Callback, NestedScrollView.OnScrollChangeListener, DataListener, ResultListener, ProgressListener, ChainCallback
{
	
	public static TaggedHolder sInstance;
	
	
	/**
	 * Role selector fixed at construction; toString switches on it and dispatch branches on it,
	 * while the other methods assume their role without reading it.
	 */
	public final int kind;
	
	/**
	 * Role-dependent slots: for kind 10 primary is the GaloisField and secondary the int[]
	 * coefficients, highest degree first; for kind 23 primary is a CodewordTable copy and
	 * secondary the Codeword[] row slots.
	 */
	public Object primary, secondary;

	// The log config's role (LogManager.start): the application it logs for and its log directory.
	public Object app, path;
	
	/**
	 * Kind 28 gets a lock object plus an insertion-ordered LinkedHashMap, the pair that copyValues
	 * and addCameras lock and read. Kind 29 gets a MutableLiveData and a HashMap, and every other
	 * kind gets two empty Rects.
	 */
	public TaggedHolder(int i)
	{
		this.kind = i;
		switch (i)
		{
			case 28:
				this.primary = new Object();
				this.secondary = new LinkedHashMap();
				new HashSet();
				break;
			case 29:
				this.primary = new MutableLiveData();
				this.secondary = new HashMap();
				break;
			default:
				this.primary = new Rect();
				this.secondary = new Rect();
				break;
		}
	}
	
	/**
	 * Sets only the kind and leaves both slots null.
	 */
	public TaggedHolder(int i, boolean b)
	{
		this.kind = i;
		
	}
	
	/**
	 * Kind 12, used by writeFile: primary keeps the path string and secondary the File. A null
	 * path, a directory that cannot be created, or a path that exists as a non-directory each
	 * throws IOException, so construction succeeds only when the directory exists at that moment.
	 */
	public TaggedHolder(String s) throws IOException
	{
		this.kind = 12;
		if(s == null) throw new IOException("directory invalid");
		this.primary = s;
		File dir = new File(s);
		this.secondary = dir;
		if (!dir.exists() && !dir.mkdirs())
		{
			throw new IOException("mkdir failed");
		}
		else if (!dir.isDirectory())
		{
			throw new IOException("does not mkdir");
		}
	}
	
	/**
	 * Kind 10 polynomial with coefficients ordered from highest degree down to the constant.
	 * Leading zeros are stripped so degree() is length minus one: {0,0,3,5} becomes {3,5} of
	 * degree 1, and {0,0,0} becomes {0}, the zero polynomial. An empty array throws, and when no
	 * stripping is needed the caller's array itself is stored.
	 */
	public TaggedHolder(GaloisField field, int[] is)
	{
		this.kind = 10;
		if (is.length == 0)
		{
			throw new IllegalArgumentException();
		}
		this.primary = field;
		int ilength = is.length;
		if (ilength > 1 && is[0] == 0)
		{
			// Leading term must be non-zero for anything except the constant polynomial "0"
			int firstNonZero = 1;
			while (firstNonZero < ilength && is[firstNonZero] == 0)
			{
				firstNonZero++;
			}
			if (firstNonZero == ilength)
			{
				this.secondary = new int[] { 0 };
			}
			else
			{
				this.secondary = new int[ilength - firstNonZero];
				System.arraycopy(is, firstNonZero, this.secondary, 0, ((int[]) this.secondary).length);
			}
		}
		else
		{
			this.secondary = is;
		}
	}
	
	/**
	 * Kind 23: copies the table and allots one empty slot per row from minRow to maxRow inclusive;
	 * rows 3 to 7 give 5 slots, and toIndex maps a row to its slot.
	 */
	public TaggedHolder(CodewordTable table)
	{
		this.kind = 23;
		this.primary = new CodewordTable(table);
		this.secondary = new Codeword[table.maxRow - table.minRow + 1];
		
	}
	
	/**
	 * obj2 becomes primary and obj secondary, the reverse of the argument order; b is not read.
	 */
	public TaggedHolder(Object obj, Object obj2, int kind, boolean b)
	{
		this.kind = kind;
		this.primary = obj2;
		this.secondary = obj;
		
	}
	
	/**
	 * Kind 18 ordered pair: checkArgument throws IllegalArgumentException unless first.time <=
	 * second.time, so equal times pass.
	 */
	public TaggedHolder(TimePoint first, TimePoint second)
	{
		this.kind = 18;
		Preconditions.checkArgument(first.time <= second.time);
		this.primary = first;
		this.secondary = second;
	}
	
	/**
	 * The middle argument is the kind; the slots follow the argument order.
	 */
	public TaggedHolder(Object obj, int i3, Object obj2)
	{
		this.kind = i3;
		this.primary = obj;
		this.secondary = obj2;
	}
	
	
	/**
	 * Kind 8, the contacts tab's scroll view: at its bottom the next page of contacts is asked for,
	 * unless a page is on its way (hasLoaded) or the last page has come (refreshing).
	 */
	@Override
	public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
	{
		ContactsFragment fragment = (ContactsFragment) this.primary;
		View content = view.getChildAt(0);
		// The bottom is reached when scrollY is at least the child height minus the viewport
		// height. With a child of 2000 and a view of 800, that means a scrollY of 1200 or more; a
		// missing child returns early.
		if (content == null || scrollY < content.getMeasuredHeight() - view.getMeasuredHeight()
				|| fragment.hasLoaded || fragment.refreshing) {
			return;
		}
		// hasLoaded is raised before the request, so further scroll events during the load do not
		// ask for the same page again.
		fragment.hasLoaded = true;
		fragment.page++;
		fragment.requestNetworkData();
	}

	/**
	 * Kind 9: attaches an EditWatcher as the text listener and replaces the EditText's Editable
	 * factory with a shared one.
	 */
	public TaggedHolder(EditText editText)
	{
		this.kind = 9;
		this.primary = editText;
		this.secondary = new EditWatcher(editText);
		
		editText.addTextChangedListener((EditWatcher)this.secondary);
		// The shared factory is built once with double-checked locking on EditableFactory.lock; a
		// failed class lookup is swallowed, so the factory is still published.
		if(EditableFactory.instance == null)
		{
			synchronized(EditableFactory.lock)
			{
				if(EditableFactory.instance == null)
				{
					EditableFactory factory = new EditableFactory();
					try
					{
						// Passing false loads the class without running its static initializer.
						EditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactory.class.getClassLoader());
					}
					catch(Throwable ignored)
					{
					}
					EditableFactory.instance = factory;
				}
			}
		}
		editText.setEditableFactory(EditableFactory.instance);
	}
	
	/**
	 * The first ViewGroup is not stored; group2 and group3 fill the slots.
	 */
	public TaggedHolder(ViewGroup viewGroup, ViewGroup group2, ViewGroup group3, int i2)
	{
		this.kind = i2;
		this.primary = group2;
		this.secondary = group3;
	}
	
	/**
	 * A cancellation cancels the secondary with cancel(false); any other error calls set(null)
	 * on the primary. checkState throws if the call returns false.
	 */
	@Override
	public void onFailure(Throwable th)
	{
		if(th instanceof CancellationError)
		{
			Preconditions.checkState(((ListenableFuture) this.secondary).cancel(false), null);
		}
		else
		{
			Preconditions.checkState(((Completer) this.primary).set(null), null);
		}
	}
	
	/**
	 * Copies the map values while holding the primary lock, so the returned set can be iterated
	 * without the lock. Duplicate values collapse to one, kept in first-insertion order.
	 */
	public LinkedHashSet copyValues()
	{
		LinkedHashSet hashSet;
		Object obj = this.primary;
		synchronized(obj)
		{
			LinkedHashMap linkedHashMap = (LinkedHashMap) this.secondary;
			Collection values = linkedHashMap.values();
			hashSet = new LinkedHashSet(values);
		}
		return hashSet;
	}
	
	/**
	 * Looks up row x, then searches outward up to 4 slots, trying the lower index before the upper
	 * at each distance. With minRow 10 and x=15, slot 5 is tried, then 4, 6, 3, 7 and so on to 1
	 * and 9. Out-of-range slots are skipped, and the result is null if nothing is found. x itself
	 * must map inside the array, or the first read throws ArrayIndexOutOfBoundsException.
	 */
	public Codeword getNearestEntry(int x)
	{
		Codeword[] entries = (Codeword[]) this.secondary;
		Codeword entry = entries[toIndex(x)];
		if(entry != null)
		{
			return entry;
		}
		for(int i = 1; i < 5; i++)
		{
			int previousIndex = toIndex(x) - i;
			if(previousIndex >= 0)
			{
				Codeword previousEntry = entries[previousIndex];
				if(previousEntry != null)
				{
					return previousEntry;
				}
			}
			int nextIndex = toIndex(x) + i;
			if(nextIndex < entries.length)
			{
				Codeword nextEntry = entries[nextIndex];
				if(nextEntry != null)
				{
					return nextEntry;
				}
			}
		}
		return null;
	}
	
	/**
	 * Coefficients are stored highest degree first, so degree i is read from the end: for {3,5},
	 * coefficientAt(0) is 5 and coefficientAt(1) is 3.
	 */
	public int coefficientAt(int i)
	{
		int[] iArr = (int[]) this.secondary;
		return iArr[(iArr.length - 1) - i];
	}
	
	/**
	 * Correct only because the constructor strips leading zeros; the zero polynomial {0} reports
	 * degree 0.
	 */
	public int degree()
	{
		return ((int[]) this.secondary).length - 1;
	}
	
	/**
	 * Counts one finished task on the shared CompletionCounter. The dispatcher gets the result
	 * early when the record carries a response code of 100 or more, or otherwise when the count
	 * reaches total. With total 3, completions 1 and 2 just count, and the third triggers the
	 * dispatch.
	 */
	public void tryFinish(TimingStats taskRecord)
	{
		boolean forced;
		ResponseInfo response;
		if(taskRecord != null && (response = taskRecord.response) != null && response.code > 99)
		{
			forced = true;
		}
		else
		{
			forced = false;
		}
		int size;
		CompletionCounter counter;
		// The increment happens under the counter's lock, so concurrent completions each see a
		// distinct count.
		synchronized((CompletionCounter) this.primary)
		{
			counter = (CompletionCounter) this.primary;
			size = ++counter.completed;
		}
		if(forced || size == counter.total)
		{
			// finished is checked and set under the lock, so handleResult runs at most once even
			// when a forced completion and the final count both reach this point.
			synchronized(counter)
			{
				CompletionCounter current = (CompletionCounter) this.primary;
				if(current.finished)
				{
					return;
				}
				current.finished = true;
			}
			ActionDispatcher dispatcher = (ActionDispatcher) this.secondary;
			dispatcher.handleResult(taskRecord);
		}
	}
	
	/**
	 * Maps a row number to its slot: row minRow is slot 0.
	 */
	public int toIndex(int i)
	{
		return i - ((CodewordTable) this.primary).minRow;
	}
	
	/**
	 * Adds by XOR of coefficients, so adding the same polynomial twice gives zero and the
	 * operation also serves as subtraction. Both operands must use an equal field.
	 */
	public TaggedHolder addPoly(TaggedHolder genericGFPoly)
	{
		GaloisField thisField = (GaloisField) this.primary;
		GaloisField otherField = (GaloisField) genericGFPoly.primary;
		if(!(thisField).equals(otherField))
		{
			throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
		}
		// A zero operand returns the other holder itself, not a copy.
		if(isZero())
		{
			return genericGFPoly;
		}
		if(genericGFPoly.isZero())
		{
			return this;
		}
		int[] smallerCoefficients = (int[]) this.secondary;
		int[] largerCoefficients = (int[]) genericGFPoly.secondary;
		if(smallerCoefficients.length > largerCoefficients.length)
		{
			int[] temp = smallerCoefficients;
			smallerCoefficients = largerCoefficients;
			largerCoefficients = temp;
		}
		// The arrays are aligned at their constant terms: the extra high-degree terms of the
		// longer one are copied and the overlap is XORed. {1,2,3} plus {4,5} gives {1, 2^4, 3^5} =
		// {1,6,6}. Building the result through the constructor strips terms that cancel to zero at
		// the top.
		int[] sumDiff = new int[largerCoefficients.length];
		int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
		System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
		for(int i = lengthDiff; i < largerCoefficients.length; i++)
		{
			sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
		}
		return new TaggedHolder(thisField, sumDiff);
	}
	
	/**
	 * Kinds 14 to 17 forward to the secondary's complete, casting primary per kind. Every other kind
	 * records the response unless already handled, keeps the first pending result and merges later
	 * ones into it, then passes the response to the primary.
	 */
	@Override
	public void dispatch(ResponseInfo response, UploadMetrics pending, JSONObject jSONObject)
	{
		switch(this.kind)
		{
			case 14:
				((CardBindingOrUploadTransaction) this.secondary).complete(response, pending, jSONObject, (UpdateHelper) this.primary);
				return;
			case 15:
				((CardBindingOrUploadTransaction) this.secondary).complete(response, pending, jSONObject, (TaskHolder) this.primary);
				return;
			case 16:
				((CardBindingOrUploadTransaction) this.secondary).complete(response, pending, jSONObject, (UpdateHelper) this.primary);
				return;
			case 17:
				((CardBindingOrUploadTransaction) this.secondary).complete(response, pending, jSONObject, (QueryHolder) this.primary);
				return;
			case 19:
			{
				boolean handled = response.isHandled();
				RequestHolder requestHolder = (RequestHolder) this.secondary;
				if(!handled)
				{
					RequestHolder.record(requestHolder, response, jSONObject);
				}
				if(pending != null)
				{
					UploadMetrics current = requestHolder.pending;
					if(current == null)
					{
						requestHolder.pending = pending;
					}
					else
					{
						current.merge(pending);
					}
				}
				((TaskHolder) this.primary).handleResult(response, jSONObject);
				return;
			}
			default:
			{
				boolean handled = response.isHandled();
				RequestHolder requestHolder = (RequestHolder) this.secondary;
				if(!handled)
				{
					RequestHolder.record(requestHolder, response, jSONObject);
				}
				if(pending != null)
				{
					UploadMetrics current = requestHolder.pending;
					if(current == null)
					{
						requestHolder.pending = pending;
					}
					else
					{
						current.merge(pending);
					}
				}
				((TaskHolder) this.primary).handleResult(response, jSONObject);
				return;
			}
		}
	}
	
	@Override
	public void onFailure(Call call, IOException iOException)
	{
		((RealWebSocket) this.primary).failWebSocket(iOException, null);
	}
	
	@Override
	public void onMessage(ResponseInfo str, UploadMetrics response, JSONObject jSONObject)
	{
		if(response != null)
		{
			((ArrayList) this.primary).add(response);
		}
		((CountDownLatch) ((TaskHolder) this.secondary).target).countDown();
	}
	
	@Override
	public void onProgress(long j, long j2)
	{
		((TransferState) this.primary).progress = j;
		((StatusHolder) this.secondary).setValue(Boolean.FALSE);
	}
	
	/**
	 * The result value is ignored; the primary gets set(null), which must return true.
	 */
	@Override
	public void onSuccess(Object o)
	{
		Preconditions.checkState(((Completer) this.primary).set(null), null);
	}
	
	/**
	 * The external callback hears onDestroyActionMode before the decor is torn down. When
	 * actionModeView is set, any running fadeAnim animator is cancelled before a new fade to alpha
	 * 0 replaces it.
	 */
	public void finishActionMode(androidx.appcompat.view.ActionMode actionMode)
	{
		DelayedTaskQueue wrapperForExternalCallback = (DelayedTaskQueue) this.primary;
		SupportActionModeWrapper wrapperForExternalActionMode = wrapperForExternalCallback.wrapActionMode(actionMode);
		((ActionMode.Callback) wrapperForExternalCallback.callback).onDestroyActionMode(wrapperForExternalActionMode);
		AppCompatDelegateImplState windowDecor = (AppCompatDelegateImplState) this.secondary;
		if(windowDecor.actionModePopup != null)
		{
			windowDecor.window.getDecorView().removeCallbacks(windowDecor.showActionModePopup);
		}
		if(windowDecor.actionModeView != null)
		{
			ViewPropertyAnimatorCompat part_i = windowDecor.fadeAnim;
			if(part_i != null)
			{
				part_i.cancel();
			}
			ViewPropertyAnimatorCompat animator = ViewCompatHelper.animate(windowDecor.actionModeView);
			animator.alpha(0.0f);
			windowDecor.fadeAnim = animator;
			// The listener is given this holder and reacts when the fade ends.
			animator.setListener(new ActionModeAnimatorListener(2, this));
		}
		// actionMode is cleared only after the external callback has been told and the fade has
		// been scheduled.
		windowDecor.actionMode = null;
		ViewGroup optionsPanel = windowDecor.subDecor;
		// static read only; the value is not used
		WeakHashMap weakHashMap = ViewCompatHelper.viewCache;
		// Asks the sub-decor to recompute its window insets now that the mode is ending.
		ViewCompat.requestApplyInsets(optionsPanel);
		// Runs last, after actionMode has been cleared.
		windowDecor.updateBackInvokedCallbackState();
	}
	
	/**
	 * Requests fresh insets on the sub-decor, then passes the external callback a wrapped mode and
	 * a wrapped menu, and returns whatever its onPrepareActionMode returns.
	 */
	public boolean prepareActionMode(androidx.appcompat.view.ActionMode actionMode, MenuBuilder menuModel)
	{
		ViewGroup subDecor = ((AppCompatDelegateImplState) this.secondary).subDecor;
		// static read only; the value is not used
		WeakHashMap weakHashMap = ViewCompatHelper.viewCache;
		ViewCompat.requestApplyInsets(subDecor);
		DelayedTaskQueue privateActionModeWrapperForCallback = (DelayedTaskQueue) this.primary;
		SupportActionModeWrapper wrapperForExternalActionMode = privateActionModeWrapperForCallback.wrapActionMode(actionMode);
		SimpleArrayMap aTaskQueue = (SimpleArrayMap) privateActionModeWrapperForCallback.menus;
		Menu aMenu = (Menu) aTaskQueue.get(menuModel);
		// Menu wrappers are cached in the menus map keyed by MenuBuilder, so repeated prepare
		// calls for one menu reuse a single MenuWrapperICS.
		if(aMenu == null)
		{
			Context context = (Context) privateActionModeWrapperForCallback.context;
			aMenu = new MenuWrapperICS(context, menuModel);
			aTaskQueue.put(menuModel, aMenu);
		}
		return ((ActionMode.Callback) privateActionModeWrapperForCallback.callback).onPrepareActionMode(wrapperForExternalActionMode, aMenu);
	}
	
	/**
	 * Writes bArr as file s inside the directory path held in primary (kind 12), deleting any
	 * existing file first. The method is synchronized on the holder, so two writes through it do
	 * not interleave. Errors are printed, not thrown. Because close sits outside the try, the
	 * stream is still closed after a failed write.
	 */
	public synchronized void writeFile(String s, byte[] bArr)
	{
		File file = new File((String) this.primary, s);
		if(file.exists())
		{
			file.delete();
		}
		FileOutputStream fileOutputStream = null;
		try
		{
			fileOutputStream = new FileOutputStream(file);
			fileOutputStream.write(bArr);
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		if(fileOutputStream != null)
		{
			try
			{
				fileOutputStream.close();
			}
			catch(IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}
	
	/**
	 * Duplicate ids in thirdButtonOrUserAgent are visited once, and an id already cached is
	 * replaced. If getCamera throws, entries added before the failure stay in the map.
	 */
	public void addCameras(CardBindingOrUploadTransaction cameraResult) throws RepositoryException
	{
		// Holds the same primary lock that copyValues uses, so a snapshot never sees a half-added
		// batch.
		synchronized(this.primary)
		{
			try
			{
				for(String str : new LinkedHashSet<>((ArrayList<String>) cameraResult.thirdButtonOrUserAgent))
				{
					Logger.debug("CameraRepository", "Added camera: " + str);
					LinkedHashMap cachedCameras = (LinkedHashMap) this.secondary;
					cachedCameras.put(str, cameraResult.getCamera(str));
				}
			}
			catch(ActivateAssistantInfoResultAction throw__)
			{
				// The checked failure from getCamera is rethrown as RepositoryException, with the
				// original as its cause.
				throw new RepositoryException(throw__);
			}
		}
	}
	
	/**
	 * Chooses an InstanceFactory in a fixed order: the primary map, then the EnumSet and EnumMap
	 * cases, then the class's no-argument constructor made accessible. After that come default
	 * factories for collection and map types, and finally an error factory for interfaces and
	 * abstract classes or a MessageDispatcher for the class.
	 */
	public InstanceFactory createAdapter(TypeKey aTypeToken)
	{
		Map map = (Map) this.primary;
		Type type = aTypeToken.type;
		// A non-null entry for the full type, or below for the raw class, ends the lookup with
		// ClassCastException.
		if(map.get(type) != null)
		{
			throw new ClassCastException();
		}
		Class cls = aTypeToken.rawType;
		if(map.get(cls) != null)
		{
			throw new ClassCastException();
		}
		InstanceFactory typeAdapter = null;
		if(EnumSet.class.isAssignableFrom(cls))
		{
			typeAdapter = new MessageDispatcher(1, type);
		}
		else if(cls == EnumMap.class)
		{
			typeAdapter = new ActionDispatcher(0, type);
		}
		if(typeAdapter != null)
		{
			return typeAdapter;
		}
		List list = (List) this.secondary;
		InstanceFactory typeAdapter2 = null;
		ReflectionAccessFilterHelper.getFilterResult(list, cls);
		// Abstract classes skip the constructor path. A missing no-argument constructor is
		// swallowed, so the lookup falls through to the collection and map rules.
		if(!Modifier.isAbstract(cls.getModifiers()))
		{
			try
			{
				Constructor cons = cls.getDeclaredConstructor((Class<?>[])null);
				// static read only; the value is not used
				Accessor accessor = ReflectionSupport.ACCESSOR;
				String message;
				try
				{
					cons.setAccessible(true);
					message = null;
				}
				catch(Exception ex)
				{
					message = "Failed making constructor '" + ReflectionSupport.describe(cons)
							+ "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
							+ ex.getMessage();
				}
				// A failed setAccessible is returned as an ErrorFactory carrying the message
				// instead of being thrown here.
				if(message != null)
				{
					typeAdapter2 = new ErrorFactory(message, 0);
				}
				else
				{
					typeAdapter2 = new ActionDispatcher(1, cons);
				}
			}
			catch(NoSuchMethodException e)
			{
			}
		}
		if(typeAdapter2 != null)
		{
			return typeAdapter2;
		}
		// Tests run from most specific to least: SortedSet before Set, because a SortedSet is also
		// a Set and would otherwise get the plain Set factory. Queue comes next, and anything else
		// gets ContainerFactory(2).
		if(Collection.class.isAssignableFrom(cls))
		{
			if(SortedSet.class.isAssignableFrom(cls))
			{
				typeAdapter = new AppHelper(1);
			}
			else if(Set.class.isAssignableFrom(cls))
			{
				typeAdapter = new ContainerFactory(1);
			}
			else if(Queue.class.isAssignableFrom(cls))
			{
				typeAdapter = new AppHelper(2);
			}
			else
			{
				typeAdapter = new ContainerFactory(2);
			}
		}
		else if(Map.class.isAssignableFrom(cls))
		{
			// ConcurrentNavigableMap is both a ConcurrentMap and a SortedMap, so it must be tested
			// before either of them.
			if(ConcurrentNavigableMap.class.isAssignableFrom(cls))
			{
				typeAdapter = new AppHelper(3);
			}
			else if(ConcurrentMap.class.isAssignableFrom(cls))
			{
				typeAdapter = new ContainerFactory(3);
			}
			else if(SortedMap.class.isAssignableFrom(cls))
			{
				typeAdapter = new AppHelper(4);
			}
			else
			{
				// Plain maps split on key type. A raw Map, or a parameterized one whose key's raw
				// class is String or a subtype, gets AppHelper(5); Map<Integer,X> gets
				// ContainerFactory(4).
				boolean stringKeys = true;
				if(type instanceof ParameterizedType)
				{
					Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
					Objects.requireNonNull(keyType);
					Type canonicalKeyType = $Gson$Types.canonicalize(keyType);
					Class keyClass = $Gson$Types.getRawType(canonicalKeyType);
					stringKeys = String.class.isAssignableFrom(keyClass);
				}
				if(!stringKeys)
				{
					typeAdapter = new ContainerFactory(4);
				}
				else
				{
					typeAdapter = new AppHelper(5);
				}
			}
		}
		if(typeAdapter != null)
		{
			return typeAdapter;
		}
		// Reached only when no rule above matched. Interfaces and abstract classes get an
		// ErrorFactory with the message, and concrete classes get MessageDispatcher(0, cls).
		String message = instantiationError(cls);
		if(message != null)
		{
			return new ErrorFactory(message, 0);
		}
		return new MessageDispatcher(0, cls);
	}
	
	/**
	 * Multiplies every coefficient by the field element i. Zero returns the field's shared zero
	 * polynomial and one returns this holder itself; otherwise the result goes through the
	 * constructor, which strips leading zeros.
	 */
	public TaggedHolder multiply(int i)
	{
		GaloisField field = (GaloisField) this.primary;
		if(i == 0)
		{
			return field.zero;
		}
		if(i == 1)
		{
			return this;
		}
		int[] aiCoefficients = (int[]) this.secondary;
		int length = aiCoefficients.length;
		int[] aiResultCoefficients = new int[length];
		for(int i2 = 0; i2 < length; i2++)
		{
			aiResultCoefficients[i2] = field.multiply(aiCoefficients[i2], i);
		}
		return new TaggedHolder(field, aiResultCoefficients);
	}
	
	/**
	 * Checking only the first entry is enough because the constructor strips leading zeros,
	 * leaving {0} as the only form whose first entry is zero.
	 */
	public boolean isZero()
	{
		return ((int[]) this.secondary)[0] == 0;
	}
	
	@Override
	public String toString()
	{
		switch(this.kind)
		{
			case 1:
				return ((Map) this.primary).toString();
			case 10:
				if(isZero())
				{
					return "0";
				}
				// Writes terms from the highest degree down, skipping zero coefficients. Each
				// coefficient is shown as a power of a via the field's log table, and a
				// coefficient of 1 is omitted except on the constant term. With logTable[1]=0 and
				// logTable[2]=1, {1,2,1} prints as x^2 + ax + 1.
				StringBuilder result = new StringBuilder(degree() * 8);
				for(int degree = degree(); degree >= 0; degree--)
				{
					int coefficient = coefficientAt(degree);
					if(coefficient != 0)
					{
						if(coefficient < 0)
						{
							if(degree == degree())
							{
								result.append("-");
							}
							else
							{
								result.append(" - ");
							}
							coefficient = -coefficient;
						}
						else if(result.length() > 0)
						{
							result.append(" + ");
						}
						if(degree == 0 || coefficient != 1)
						{
							GaloisField field = (GaloisField) this.primary;
							if(coefficient == 0)
							{
								throw new IllegalArgumentException();
							}
							int alphaPower = field.logTable[coefficient];
							if(alphaPower == 0)
							{
								result.append('1');
							}
							else if(alphaPower == 1)
							{
								result.append('a');
							}
							else
							{
								result.append("a^");
								result.append(alphaPower);
							}
						}
						if(degree != 0)
						{
							if(degree == 1)
							{
								result.append('x');
							}
							else
							{
								result.append("x^");
								result.append(degree);
							}
						}
					}
				}
				return result.toString();
			case 23:
				// Prints one line per slot, with bucket|value or blanks for an empty slot.
				// Numbering is the slot index starting at 0, not the row number.
				Formatter formatter = new Formatter();
				String table;
				try
				{
					int row = 0;
					for(Codeword codeword : (Codeword[]) this.secondary)
					{
						if(codeword == null)
						{
							formatter.format("%3d:    |   %n", row++);
						}
						else
						{
							formatter.format("%3d: %3d|%3d%n", row++, codeword.bucket, codeword.value);
						}
					}
					table = formatter.toString();
				}
				catch(Throwable th)
				{
					try
					{
						throw th;
					}
					finally
					{
						try
						{
							formatter.close();
						}
						catch(Throwable th2)
						{
							th.addSuppressed(th2);
						}
					}
				}
				formatter.close();
				return table;
			default:
				return super.toString();
		}
	}
	
	/**
	 * Evaluates the polynomial at a. a=0 returns the constant term, and a=1 XORs all coefficients
	 * because every power of 1 is 1. Any other a uses Horner's rule from the highest degree:
	 * {1,2,3} gives ((1·a)^2)·a^3, with · being field multiplication.
	 */
	public int evaluate(int a)
	{
		if(a == 0)
		{
			return coefficientAt(0);
		}
		int iDegree = degree();
		if(a == 1)
		{
			int r = 0;
			for(int coefficient : (int[]) this.secondary)
			{
				// static read only; the value is not used
				GaloisField defaultField = GaloisField.DEFAULT;
				r ^= coefficient;
			}
			return r;
		}
		int r2 = ((int[]) this.secondary)[0];
		for(int i = 1; i <= iDegree; i++)
		{
			r2 = ((GaloisField) this.primary).multiply(a, r2) ^ ((int[]) this.secondary)[i];
		}
		return r2;
	}
	
	@Override
	public void onResponse(Call call, Response m2)
	{
		Exchange aCCsCExchange = m2.exchange();
		Streams aCCsCStreams;
		try
		{
			((RealWebSocket) this.primary).checkUpgradeSuccess$okhttp(m2, aCCsCExchange);
			aCCsCStreams = aCCsCExchange.newWebSocketStreams();
		}
		catch (IOException e)
		{
			if (aCCsCExchange != null)
			{
				aCCsCExchange.bodyComplete(-1L, true, true, null);
			}
			((RealWebSocket) this.primary).failWebSocket(e, null);
			Util.closeQuietly(m2);
			return;
		}
		Headers zKMHeaders = m2.headers();
		int size = zKMHeaders.size();
		boolean presentXWebkitDeflateFrame = false;
		boolean presentClientNoContextTakeover = false;
		boolean presentServerNoContextTakeover = false;
		boolean unknownValues = false;
		Integer clientMaxWindowBits = null;
		Integer serverMaxWindowBits = null;
		for (int h = 0; h < size; h++)
		{
			if (StringsKt.equals(zKMHeaders.name(h), "Sec-WebSocket-Extensions", true))
			{
				String zKMHeaderValue = zKMHeaders.value(h);
				// 'Sec-WebSocket-Extensions' = extension-list
				// extension-list = 1#extension
				// extension = extension-name *( ";" extension-param )
				// extension-name = token
				// extension-param = token [ "=" (token | quoted-string) ]
				int offset = 0;
				while (offset < zKMHeaderValue.length())
				{
					// Each comma-separated extension is split at its first semicolon into a name
					// and parameters, and commaOffset keeps parameters from running into the next
					// extension. "permessage-deflate; client_max_window_bits=10, foo" yields
					// clientMaxWindowBits 10, and then foo sets unknownValues.
					int commaOffset = Util.delimiterOffset(zKMHeaderValue, ',', offset, zKMHeaderValue.length());
					int semicolonOffset = Util.delimiterOffset(zKMHeaderValue, ';', offset, commaOffset);
					String extensionName = Util.trimSubstring(zKMHeaderValue, offset, semicolonOffset);
					offset = semicolonOffset + 1;
					if (!extensionName.equalsIgnoreCase("permessage-deflate"))
					{
						unknownValues = true;
						continue;
					}
					// A second permessage-deflate entry sets unknownValues, and its parameters
					// land in the same variables as the first.
					if (presentXWebkitDeflateFrame)
					{
						unknownValues = true;
					}
					presentXWebkitDeflateFrame = true;
					while (offset < commaOffset)
					{
						int parameterEndOffset = Util.delimiterOffset(zKMHeaderValue, ';', offset, commaOffset);
						int parameterSeparator = Util.delimiterOffset(zKMHeaderValue, '=', offset, parameterEndOffset);
						String parameterName = Util.trimSubstring(zKMHeaderValue, offset, parameterSeparator);
						String parameterValue;
						if (parameterSeparator < parameterEndOffset)
						{
							parameterValue = Util.trimSubstring(zKMHeaderValue, parameterSeparator + 1, parameterEndOffset);
							// A quoted value such as "10" loses its surrounding quotes before it
							// is parsed.
							if (parameterValue.length() >= 2 && StringsKt.startsWith(parameterValue, "\"", false)
									&& StringsKt.endsWith(parameterValue, "\"", false))
							{
								parameterValue = parameterValue.substring(1, parameterValue.length() - 1);
							}
						}
						else
						{
							parameterValue = null;
						}
						offset = parameterEndOffset + 1;
						if (parameterName.equalsIgnoreCase("client_max_window_bits"))
						{
							if (clientMaxWindowBits != null)
							{
								unknownValues = true; // Should only occur if absent.
							}
							// toIntOrNull gives null for non-numeric text such as ten, which also
							// sets unknownValues.
							clientMaxWindowBits = parameterValue == null ? null : StringsKt.toIntOrNull(parameterValue);
							if (clientMaxWindowBits == null)
							{
								unknownValues = true; // Should only occur if present but without value.
							}
						}
						else if (parameterName.equalsIgnoreCase("client_no_context_takeover"))
						{
							if (presentClientNoContextTakeover)
							{
								unknownValues = true; // Should only occur if absent.
							}
							if (parameterValue != null)
							{
								unknownValues = true; // Should only if present but with value.
							}
							presentClientNoContextTakeover = true;
						}
						else if (parameterName.equalsIgnoreCase("server_max_window_bits"))
						{
							if (serverMaxWindowBits != null)
							{
								unknownValues = true; // Should only occur if absent.
							}
							serverMaxWindowBits = parameterValue == null ? null : StringsKt.toIntOrNull(parameterValue);
							if (serverMaxWindowBits == null)
							{
								unknownValues = true; // Should only occur if present but without value.
							}
						}
						else if (parameterName.equalsIgnoreCase("server_no_context_takeover"))
						{
							if (presentServerNoContextTakeover)
							{
								unknownValues = true; // Should only if present.
							}
							if (parameterValue != null)
							{
								unknownValues = true; // Should only if present but with value.
							}
							presentServerNoContextTakeover = true;
						}
						else
						{
							unknownValues = true; // Unknown parameter.
						}
					}
				}
			}
		}
		WebSocketExtensions aCZWebSocketExtensions = new WebSocketExtensions(presentXWebkitDeflateFrame, clientMaxWindowBits,
				presentClientNoContextTakeover, serverMaxWindowBits, presentServerNoContextTakeover, unknownValues);
		WebSocketInternals.setExtensions((RealWebSocket) this.primary, aCZWebSocketExtensions);
		// Unsupported: unknown values, a client window size, or a server window size outside 8..15
		boolean unsupported;
		if (!unknownValues && clientMaxWindowBits == null)
		{
			if (serverMaxWindowBits == null)
			{
				unsupported = false;
			}
			else
			{
				// Accepts 8 to 15 inclusive: 15 passes, while 7 and 16 make the response
				// unsupported.
				IntProgression allowedBits = new IntRange(8, 15);
				int intValue = serverMaxWindowBits;
				unsupported = !(8 <= intValue && intValue <= allowedBits.getLast());
			}
		}
		else
		{
			unsupported = true;
		}
		if (unsupported)
		{
			RealWebSocket aCCsCue = (RealWebSocket) this.primary;
			// The queue is cleared and a close with status 1010 is started under the socket's
			// lock; execution still continues into the reader and writer setup below.
			synchronized (aCCsCue)
			{
				WebSocketInternals.clearQueue(aCCsCue);
				aCCsCue.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
			}
		}
		try
		{
			// redact() strips the credentials and query from the URL, so the name handed to the
			// reader and writer omits them.
			String name = Util.userAgent + " WebSocket " + ((Request) this.secondary).url().redact();
			((RealWebSocket) this.primary).initReaderAndWriter(name, aCCsCStreams);
			RealWebSocket aCCsCue2 = (RealWebSocket) this.primary;
			aCCsCue2.getListener$okhttp().onOpen(aCCsCue2, m2);
			((RealWebSocket) this.primary).loopReader();
		}
		catch (Exception e)
		{
			((RealWebSocket) this.primary).failWebSocket(e, null);
		}
	}
	
	/**
	 * Interfaces are tested first because their modifiers also carry the abstract bit. null means
	 * the class is concrete.
	 */
	public static String instantiationError(Class<?> rawType)
	{
	    int modifiers = rawType.getModifiers();
	    if (Modifier.isInterface(modifiers))
		{
	      return "Interfaces can't be instantiated!" +
	      		" Register an InstanceCreator or a TypeAdapter for this type." +
	      		" Interface name: " + rawType.getName();
	    }
	    if (Modifier.isAbstract(modifiers))
		{
	      return "Abstract classes can't be instantiated!" +
	      		" Register an InstanceCreator or a TypeAdapter for this type." +
	    		" Class name: " + rawType.getName();
	    }
	    return null;
	  }

	
	
	/**
	 * Returns true when the URL is handed to an outside activity instead of being loaded by the
	 * WebView, and false for null or empty URLs. Prefix checks are case-sensitive. For the first
	 * scheme, a URL shorter than 15 characters first tells the page through a JavaScript call
	 * whether a certain app package is installed, "1" if present and "2" if absent. Every URL of
	 * that scheme, and of the other listed prefixes including tel:, then opens from the top
	 * activity. taggedHolder is not read.
	 */
	public static final boolean shouldOverrideUrlLoading(TaggedHolder taggedHolder, String url, WebView webview)
	{
		boolean result = false;
		if (TextUtils.isEmpty(url))
		{
			return false;
		}
		else if(StringsKt.startsWith(url, "weixin://", false))
		{
			if (url.length() < 15)
			{
				if (com.bumptech.glide.AppPackageInfo.getPackageInfo(webview.getContext(), "com.tencent.mm") != null)
				{
					webview.loadUrl("javascript:setOpenWeChartStatus(\"1\")");
				}
				else
				{
					webview.loadUrl("javascript:setOpenWeChartStatus(\"2\")");
				}

			}
			AppUtils.openUrlInBrowser(ActivityStack.getInstance().findTopActivity(), url);
			return true;
		}
		else if(StringsKt.startsWith(url, "alipays", false) || StringsKt.startsWith(url, "snssdk1128", false)
				|| StringsKt.startsWith(url, "tel:", false) || StringsKt.startsWith(url, "bilibili", false)
				|| StringsKt.startsWith(url, "market", false))
		{
			AppUtils.openUrlInBrowser(ActivityStack.getInstance().findTopActivity(), url);
			return true;
		}
		return result;
	}	
}
