// Stand-in for the ClickGuard library: a guarded view ignores clicks that follow an accepted click too closely.
package clickguard;

import android.os.SystemClock;
import android.view.View;

import java.lang.reflect.Field;

public class ClickGuard {
    private static final long WATCH_PERIOD_MS = 1000;

    /** Wraps each view's current click listener so that repeated clicks within the watch period are ignored. */
    public static void guard(View... views) {
        for (View view : views) {
            final View.OnClickListener listener = clickListenerOf(view);
            view.setOnClickListener(new View.OnClickListener() {
                private long mLastClick = -WATCH_PERIOD_MS;

                @Override
                public void onClick(View v) {
                    long now = SystemClock.elapsedRealtime();
                    if (now - mLastClick >= WATCH_PERIOD_MS) {
                        mLastClick = now;
                        listener.onClick(v);
                    }
                }
            });
        }
    }

    // View keeps its click listener in the private ListenerInfo, with no getter.
    private static View.OnClickListener clickListenerOf(View view) {
        try {
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(view);
            Field listenerField = info.getClass().getDeclaredField("mOnClickListener");
            listenerField.setAccessible(true);
            return (View.OnClickListener) listenerField.get(info);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
