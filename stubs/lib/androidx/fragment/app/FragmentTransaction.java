// Stand-in for AndroidX FragmentTransaction (androidx.fragment), with the part of its record
// BackStackRecord. Not the library: it collects add and replace operations and runs them at once on
// commit; an entry on the back stack undoes them in reverse when popped.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;

    static final class Op {
        final int cmd;
        final int containerId;
        final Fragment fragment;
        final String tag;
        /** The fragments a replace took out of the container. */
        final ArrayList<Fragment> removed = new ArrayList<>();

        Op(int cmd, int containerId, Fragment fragment, String tag) {
            this.cmd = cmd;
            this.containerId = containerId;
            this.fragment = fragment;
            this.tag = tag;
        }
    }

    final FragmentManager manager;
    final ArrayList<Op> ops = new ArrayList<>();
    boolean addToBackStack;
    String name;
    boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
        return doAddOp(containerId, fragment, tag, OP_ADD);
    }

    /** Replaces whatever is in the container. */
    public FragmentTransaction replace(int containerId, Fragment fragment, String tag) {
        return doAddOp(containerId, fragment, tag, OP_REPLACE);
    }

    FragmentTransaction doAddOp(int containerId, Fragment fragment, String tag, int op) {
        // No checks here; the library's doAddOp throws IllegalStateException when the fragment
        // already has another tag or container id.
        ops.add(new Op(op, containerId, fragment, tag));
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        this.name = name;
        return this;
    }

    /** Runs the operations now; answers the back-stack index, or -1. */
    public int commit() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        // Runs before commit returns; the library's commit only schedules the transaction, and
        // commitNow runs it at once.
        manager.execute(this);
        return addToBackStack ? manager.mBackStack.size() - 1 : -1;
    }

    void run() {
        for (Op op : ops) {
            if (op.cmd == OP_REPLACE) {
                for (Fragment old : manager.addedIn(op.containerId)) {
                    if (old != op.fragment) {
                        op.removed.add(old);
                        manager.remove(old, addToBackStack);
                    }
                }
                if (op.fragment.added && op.fragment.containerId == op.containerId) {
                    continue;
                }
            }
            manager.add(op.fragment, op.containerId, op.tag);
        }
    }

    /** Undoes the operations, last first: used when this entry is popped off the back stack. */
    void reverse() {
        for (int k = ops.size() - 1; k >= 0; k--) {
            Op op = ops.get(k);
            manager.remove(op.fragment, false);
            for (Fragment old : op.removed) {
                manager.add(old, op.containerId, null);
            }
        }
    }
}
