// Stand-in for AndroidX FragmentManager (androidx.fragment). Not the library: it runs each
// transaction at once, puts each added fragment's view into its container (found by id in the host
// activity's views), takes fragments through their lifecycle with the host's, and keeps a back stack
// that pops in reverse.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class FragmentManager {
    /** The back stack (mBackStack), oldest first. */
    final ArrayList<FragmentTransaction> mBackStack = new ArrayList<>();

    final AppCompatActivity host;
    /** Fragments in their containers, in the order they were added. */
    final ArrayList<Fragment> added = new ArrayList<>();
    /** Attached fragments: the added ones and those a back-stack entry keeps for a pop. */
    final ArrayList<Fragment> active = new ArrayList<>();
    boolean resumed;

    public FragmentManager(AppCompatActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public void popBackStack() {
        if (!mBackStack.isEmpty()) {
            // Pops at once; the library's popBackStack only queues the pop, and
            // popBackStackImmediate is its synchronous form.
            mBackStack.remove(mBackStack.size() - 1).reverse();
        }
    }

    public int getBackStackEntryCount() {
        return mBackStack.size();
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int k = added.size() - 1; k >= 0; k--) {
            if (tag.equals(added.get(k).tag)) {
                return added.get(k);
            }
        }
        for (Fragment f : active) {
            if (tag.equals(f.tag)) {
                return f;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int k = added.size() - 1; k >= 0; k--) {
            if (added.get(k).containerId == id) {
                return added.get(k);
            }
        }
        for (Fragment f : active) {
            if (f.containerId == id) {
                return f;
            }
        }
        return null;
    }

    // Host lifecycle.

    public void dispatchResume() {
        // Sets resumed and resumes fragments directly; the library brings them through onStart
        // first.
        resumed = true;
        for (Fragment f : new ArrayList<>(added)) {
            resume(f);
        }
    }

    public void dispatchPause() {
        resumed = false;
        for (Fragment f : new ArrayList<>(added)) {
            pause(f);
        }
    }

    public void dispatchDestroy() {
        for (int k = added.size() - 1; k >= 0; k--) {
            remove(added.get(k), false);
        }
        for (Fragment f : new ArrayList<>(active)) {
            destroy(f);
        }
        mBackStack.clear();
    }

    // Steps of a transaction.

    void execute(FragmentTransaction t) {
        t.run();
        if (t.addToBackStack) {
            mBackStack.add(t);
        }
    }

    void add(Fragment f, int containerId, String tag) {
        if (f.added) {
            throw new IllegalStateException("Fragment already added: " + f);
        }
        ViewGroup container = host.findViewById(containerId);
        if (container == null) {
            throw new IllegalArgumentException("No view found for id 0x"
                    + Integer.toHexString(containerId) + " for fragment " + f);
        }
        f.containerId = containerId;
        if (tag != null) {
            f.tag = tag;
        }
        if (f.host == null) {
            f.host = host;
            f.manager = this;
            active.add(f);
            f.onAttach(host);
        }
        if (!f.created) {
            f.created = true;
            // savedInstanceState is always null, since no state is saved; the library passes the
            // saved state when it restores a fragment.
            f.onCreate(null);
        }
        f.added = true;
        added.add(f);
        View view = f.onCreateView(host.getLayoutInflater(), container, null);
        f.view = view;
        if (view != null) {
            container.addView(view);
            showTop(containerId);
            f.onViewCreated(view, null);
        }
        // Resumes right after the view is made; the library calls onViewStateRestored and onStart
        // on the way.
        if (resumed) {
            resume(f);
        }
    }

    /** Takes f out of its container; keep leaves it attached for a back-stack pop to add again. */
    void remove(Fragment f, boolean keep) {
        if (!f.added) {
            return;
        }
        pause(f);
        View view = f.view;
        if (view != null) {
            f.onDestroyView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            f.view = null;
        }
        f.added = false;
        added.remove(f);
        showTop(f.containerId);
        if (!keep) {
            destroy(f);
        }
    }

    /**
     * A container shows the fragment added last and hides those under it. The library's views
     * cover each other in a frame; a container that lays its children out one after another (a
     * LinearLayout) would push the top one out of sight.
     */
    void showTop(int containerId) {
        ArrayList<Fragment> in = addedIn(containerId);
        for (int k = 0; k < in.size(); k++) {
            if (in.get(k).view != null) {
                in.get(k).view.setVisibility(k == in.size() - 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    ArrayList<Fragment> addedIn(int containerId) {
        ArrayList<Fragment> list = new ArrayList<>();
        for (Fragment f : added) {
            if (f.containerId == containerId) {
                list.add(f);
            }
        }
        return list;
    }

    private void resume(Fragment f) {
        if (!f.resumed) {
            f.resumed = true;
            f.onResume();
        }
    }

    private void pause(Fragment f) {
        if (f.resumed) {
            f.resumed = false;
            f.onPause();
        }
    }

    private void destroy(Fragment f) {
        if (f.created) {
            f.created = false;
            f.onDestroy();
        }
        f.onDetach();
        f.host = null;
        f.manager = null;
        active.remove(f);
    }
}
