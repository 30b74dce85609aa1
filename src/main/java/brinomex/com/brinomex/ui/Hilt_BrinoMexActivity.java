/*
 * Wires BrinoMexActivity into Hilt. The context listener added in the constructor makes injection
 * run inside the super.onCreate chain. Then onCreate binds a SavedStateHandleHolder from the
 * lazily built ActivityComponentManager, and onDestroy clears it. That one manager also backs
 * generatedComponent(), which inject() casts to reach the field setter.
 */
package brinomex.com.brinomex.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link BrinoMexActivity}: injects its members as soon as a context is available.
 */
public abstract class Hilt_BrinoMexActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in activityComponentManager() publishes a fully
   * built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Makes inject() write the fields at most once per activity instance.
   */
  private boolean injected = false;

  public Hilt_BrinoMexActivity() {
    _initHiltInternal();
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Builds the manager once under componentManagerLock. The outer null check skips the lock on
   * later calls, and the inner one stops two threads that both saw null from creating two
   * managers.
   */
  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Runs only under an application that is itself a GeneratedComponentManager; otherwise the
   * holder stays null, which onDestroy checks for. Extras are set only while the holder is
   * invalid.
   */
  public final void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BrinoMexActivity_GeneratedInjector) generatedComponent()).injectBrinoMexActivity(UnsafeCasts.<BrinoMexActivity>unsafeCast(this));
    }
  }
}
