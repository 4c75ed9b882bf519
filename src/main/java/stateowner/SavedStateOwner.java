package stateowner;

import androidx.lifecycle.LifecycleOwner;

/** What owns a saved state registry (SavedStateRegistryOwner): a lifecycle owner. */
public interface SavedStateOwner extends LifecycleOwner {
}
