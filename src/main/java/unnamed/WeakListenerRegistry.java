package unnamed;

import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

public abstract class WeakListenerRegistry<C, V> {

    public SparseArray<ArrayList<WeakReference<C>>> listenerMap;

    public synchronized void remove(int type, C listener) {
        if (listener == null) {
            return;
        }
        if (listenerMap == null) {
            return;
        }
        ArrayList<WeakReference<C>> listeners;
        listeners = listenerMap.get(type);

        if (listeners == null) {
            return;
        }
        for (int i = listeners.size() - 1; i >= 0; i--) {
            WeakReference<C> listenerRef = listeners.get(i);
            if (listenerRef == null) {
                continue;
            }
            if (listener == listenerRef.get()) {
                listeners.remove(listenerRef);
            }
        }
    }

    public synchronized void add(int type, C listener) {
        if (listener == null) {
            return;
        }
        if (listenerMap == null) {
            listenerMap = new SparseArray<>();
        }
        ArrayList<WeakReference<C>> listeners;
        listeners = listenerMap.get(type);

        if (listeners == null) {
            listeners = new ArrayList<>();
            listenerMap.put(type, listeners);
        }
        listeners.add(new WeakReference<>(listener));
    }

    public synchronized void removeAll(C listener) {
        if (listener == null) {
            return;
        }
        if (listenerMap == null) {
            return;
        }
        int size = listenerMap.size();
        for (int i = 0; i < size; i++) {
            ArrayList<WeakReference<C>> listeners;
            listeners = listenerMap.valueAt(i);

            if (listeners == null) {
                break;
            }
            for (int j = listeners.size() - 1; j >= 0; j--) {
                WeakReference<C> listenerRef = listeners.get(j);
                if (listenerRef == null) {
                    continue;
                }
                if (listener == listenerRef.get()) {
                    listeners.remove(listenerRef);
                }
            }
        }

    }

    public synchronized void addGlobal(C listener) {

        add(Integer.MIN_VALUE, listener);
    }

    public synchronized void notifyListeners(int type, V value) {
        if (value == null) {
            return;
        }
        if (listenerMap == null) {
            return;
        }
        Collection<WeakReference<C>> listeners = new LinkedHashSet<>();
        ArrayList<WeakReference<C>> typeListeners;
        typeListeners = listenerMap.get(type);

        if (typeListeners != null) {
            listeners.addAll(typeListeners);
        }
        if (type != Integer.MIN_VALUE) {

            ArrayList<WeakReference<C>> globalListeners;
            globalListeners = listenerMap.get(Integer.MIN_VALUE);
            if (globalListeners != null) {
                listeners.addAll(globalListeners);
            }
        }

        for (WeakReference<C> listenerRef : listeners) {
            if (listenerRef == null) {
                continue;
            }
            C listener = listenerRef.get();
            if (listener == null) {
                continue;
            }
            onNotify(listener, value);
        }
    }

    public abstract void onNotify(C listener, V value);
}
