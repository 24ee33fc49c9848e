package app.chatp.ui;

import I1.U;

import V4.I0_2;

import X1.C_2;
import X1.N_2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import p3.H_2;
import p3.e0_2;

/**
 * Hosts one fragment per ViewPager2 page: the four room lists for kind 0, the main tabs otherwise.
 */
public final class RoomsPagerAdapter extends H_2 {
    /**
     * 0 selects the four room pages and any other value the three main pages. It fixes both a()
     * and which fragments f creates.
     */
    public final int kind;
    /**
     * fragments, savedStates and itemIds are all keyed by item id, which b makes equal to the page
     * position. itemIds maps each bound item to its container view id.
     */
    public final z.l fragments;
    public final N_2 fragmentManager;
    public boolean needsRefresh;
    public final android.javax.sip.o pendingOps;
    public final z.l savedStates;
    public boolean stateSaved;
    public final F2.e_2 lifecycle;
    public final z.l itemIds;
    public B3.c_2 mediator;

    public RoomsPagerAdapter(N_2 fragmentManager, F2.e_2 lifecycle, int kind) {
        this.fragments = new z.l(null);
        this.savedStates = new z.l(null);
        this.itemIds = new z.l(null);
        this.kind = kind;
        android.javax.sip.o ops = new android.javax.sip.o();
        ops.x = new CopyOnWriteArrayList<>();
        this.pendingOps = ops;
        this.stateSaved = false;
        this.needsRefresh = false;
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
        l();
    }

    /**
     * A page container holds at most one child. The view is first taken out of any old parent,
     * because Android refuses to add a view that already has one. If the view already sits in this
     * container, nothing changes.
     */
    public static void attachToLayout(View view, FrameLayout frameLayout) {
        if (frameLayout.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        }
        if (view.getParent() == frameLayout) {
            return;
        }
        if (frameLayout.getChildCount() > 0) {
            frameLayout.removeAllViews();
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        frameLayout.addView(view);
    }

    @Override
    public final int a() {
        switch (kind) {
            case 0:
                return 4;
            default:
                return 3;
        }
    }

    @Override
    public final long b(int i) {
        return (long) i;
    }

    /**
     * Allowed once per attachment; a second call before h throws IllegalArgumentException.
     * Everything registered here is unregistered by h.
     */
    @Override
    public final void e(RecyclerView recyclerView) {
        if (this.mediator == null) {
            B3.c_2 mediator = new B3.c_2(this);
            this.mediator = mediator;
            mediator.d = B3.c_2.a(recyclerView);
            PagerCallback onPageChangeCallback = new PagerCallback(1, mediator);
            mediator.a = onPageChangeCallback;
            ((ArrayList) mediator.d.z.b).add(onPageChangeCallback);
            B3.b_2 observer = new B3.b_2(0, mediator);
            mediator.b = observer;
            a.registerObserver(observer);
            q3.a_2 lifecycleObserver = new q3.a_2(1, mediator);
            mediator.c = lifecycleObserver;
            this.lifecycle.k(lifecycleObserver);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * A container rebound to a different item first drops the fragment of its previous item. A
     * page's fragment is created once and reused on later binds, and it receives any Bundle saved
     * for that id when it was removed. Positions past the known pages fall back to
     * PublicRoomsFragment or ChatsFragment.
     */
    @Override
    public final void f(e0_2 viewHolder, int i) {
        X1.v_2 fragment;
        B3.d_2 holder = (B3.d_2) viewHolder;
        long boundId = holder.B;
        int id = ((FrameLayout) holder.x).getId();
        Long previousId = getItemIdForView(id);
        z.l itemIds = this.itemIds;
        if (previousId != null && previousId.longValue() != boundId) {
            removeFragment(previousId.longValue());
            itemIds.j(previousId.longValue());
        }
        itemIds.i(boundId, Integer.valueOf(id));
        long itemId = i;
        z.l fragments = this.fragments;
        if (fragments.f(itemId) < 0) {
            switch (kind) {
                case 0:
                    switch (i) {
                        case 0:
                            fragment = new PublicRoomsFragment();
                            break;
                        case 1:
                            fragment = new TrendingRoomsFragment();
                            break;
                        case 2:
                            fragment = new ActiveRoomsFragment();
                            break;
                        case 3:
                            fragment = new FavouriteRoomsFragment();
                            break;
                        default:
                            fragment = new PublicRoomsFragment();
                    }
                    break;
                default:
                    switch (i) {
                        case 0:
                            fragment = new RoomsFragment();
                            break;
                        case 1:
                            fragment = new ChatsFragment();
                            break;
                        case 2:
                            fragment = new ContactListFragment();
                            break;
                        default:
                            fragment = new ChatsFragment();
                    }
            }

            X1.u_2 savedState = (X1.u_2) this.savedStates.d(itemId);
            Bundle state = null;
            if (fragment.f0 != null) {
                throw new IllegalStateException("Fragment already added");
            }
            if (savedState != null) {
                Bundle bundle = savedState.x;
                if (bundle != null) {
                    state = bundle;
                }
            }
            fragment.y = state;
            fragments.i(itemId, fragment);
        }
        // A container not yet attached to a window is not filled here; placement then waits for j.
        View container = ((FrameLayout) holder.x);
        WeakHashMap weakHashMap = U.a;
        if (container.isAttachedToWindow()) {
            placeFragment(holder);
        }
        removeStaleFragments();
    }

    @Override
    public final e0_2 g(ViewGroup viewGroup, int i) {
        int holderConstant = B3.d_2.g0;
        View container = new FrameLayout(viewGroup.getContext());
        container.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        WeakHashMap weakHashMap = U.a;
        // The generated id is what itemIds stores, so getItemIdForView can tell containers apart.
        // View state saving is off for the container, and page state goes through savedStates
        // instead.
        container.setId(View.generateViewId());
        container.setSaveEnabled(false);
        return new B3.d_2(container);
    }

    @Override
    public final void h(RecyclerView recyclerView) {
        // Must follow e. Afterwards mediator is null, so a second call throws NullPointerException
        // at getClass().
        B3.c_2 mediator = this.mediator;
        mediator.getClass();
        ViewPager2 pager = B3.c_2.a(recyclerView);
        PagerCallback pagerCallback = mediator.a;
        ((ArrayList) pager.z.b).remove(pagerCallback);
        B3.b_2 observer = mediator.b;
        RoomsPagerAdapter adapter = mediator.f;
        adapter.a.unregisterObserver(observer);
        adapter.lifecycle.s(mediator.c);
        mediator.d = null;
        this.mediator = null;
    }

    @Override
    public final boolean i(e0_2 viewHolder) {
        B3.d_2 holder = (B3.d_2) viewHolder;
        return true;
    }

    @Override
    public final void j(e0_2 viewHolder) {
        B3.d_2 holder = (B3.d_2) viewHolder;
        placeFragment(holder);
        removeStaleFragments();
    }

    @Override
    public final void k(e0_2 viewHolder) {
        B3.d_2 holder = (B3.d_2) viewHolder;
        Long itemId = getItemIdForView(((FrameLayout) holder.x).getId());
        if (itemId != null) {
            removeFragment(itemId.longValue());
            this.itemIds.j(itemId.longValue());
        }
    }

    /**
     * With kind 0, for example, ids 0 to 3 pass while 4 and -1 fail.
     */
    public final boolean containsItemId(long itemId) {
        return itemId >= 0 && itemId < ((long) a());
    }

    /**
     * Does work only after removeFragment had to defer, and never while fragmentManager.O() is
     * true, the same case that made it defer. Ids are collected first and removed after both
     * loops, because removeFragment shrinks fragments while it is being indexed.
     */
    public final void removeStaleFragments() {
        if (!this.needsRefresh) {
            return;
        }
        if (this.fragmentManager.O()) {
            return;
        }
        z.f_2 toRemove = new z.f_2(0);
        int i = 0;
        while (true) {
            z.l fragments = this.fragments;
            if (i >= fragments.k()) {
                break;
            }
            long itemId = fragments.h(i);
            if (!containsItemId(itemId)) {
                toRemove.add(itemId);
                this.itemIds.j(itemId);
            }
            i++;
        }
        // While stateSaved is set, only out-of-range ids are removed, and needsRefresh stays set
        // for a later pass.
        if (!this.stateSaved) {
            this.needsRefresh = false;
            int index = 0;
            while (true) {
                z.l fragments = this.fragments;
                if (index >= fragments.k()) {
                    break;
                }
                long itemId = fragments.h(index);
                // unbound fragments whose view is not shown anywhere can go
                if (this.itemIds.f(itemId) < 0) {
                    X1.v_2 fragment = (X1.v_2) fragments.d(itemId);
                    if (fragment == null || (fragment.s0 == null) || !(fragment.s0.getParent() != null)) {
                        toRemove.add(itemId);
                    }
                }
                index++;
            }
        }
        z.a_2 iterator = new z.a_2(toRemove);
        while (iterator.hasNext()) {
            removeFragment(((Long) iterator.next()).longValue());
        }
    }

    /**
     * Returns the item bound to a container id, or null when there is none. Finding two items on
     * one container throws.
     */
    public final Long getItemIdForView(int i) {
        Long boundId = null;
        int index = 0;
        while (true) {
            z.l itemIds = this.itemIds;
            if (index >= itemIds.k()) {
                break;
            }
            if (((Integer) itemIds.l(index)).intValue() == i) {
                if (boundId == null) {
                    boundId = Long.valueOf(itemIds.h(index));
                } else {
                    throw new IllegalStateException("Design assumption violated: a ViewHolder can only be bound to one item at a time.");
                }
            }
            index++;
        }
        return boundId;
    }

    /**
     * Precondition: the holder's item already has a fragment from f. A fragment that has a view
     * but is not added is rejected.
     */
    public final void placeFragment(B3.d_2 holder) {
        long itemId = holder.B;
        X1.v_2 fragment = (X1.v_2) this.fragments.d(itemId);
        if (fragment == null) {
            throw new IllegalStateException("Design assumption violated.");
        }
        FrameLayout frameLayout = (FrameLayout) holder.x;
        View view = fragment.s0;
        if (!fragment.o() && view != null) {
            throw new IllegalStateException("Design assumption violated.");
        } else {
            boolean added = fragment.o();
            N_2 manager = this.fragmentManager;
            if (added && view == null) {
                // the view is not created yet: move it into the container once it is
                A4.f_2 callback = new A4.f_2(this, fragment, frameLayout);
                C_2 lifecycleCallback = new C_2(callback);
                I0_2 dispatcher = manager.p;
                dispatcher.getClass();
                ((CopyOnWriteArrayList) dispatcher.z).add(lifecycleCallback);
            } else {
                if (!fragment.o() || view.getParent() == null) {
                    if (fragment.o()) {
                        attachToLayout(view, frameLayout);
                    } else if (!manager.O()) {
                        // As in the branch above, the move into frameLayout is registered before
                        // the fragment is added.
                        A4.f_2 callback = new A4.f_2(this, fragment, frameLayout);
                        C_2 lifecycleCallback = new C_2(callback);
                        I0_2 dispatcher = manager.p;
                        dispatcher.getClass();
                        ((CopyOnWriteArrayList) dispatcher.z).add(lifecycleCallback);
                        android.javax.sip.o ops = this.pendingOps;
                        ops.getClass();
                        ArrayList arrayList = new ArrayList();
                        CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) ops.x;
                        Iterator iterator = copyOnWriteArrayList.iterator();
                        if (!iterator.hasNext()) {
                            try {
                                if (fragment.p0) {
                                    fragment.p0 = false;
                                }
                                X1.a_2 transaction = new X1.a_2(manager);
                                // The tag is "f" plus the item id, so page 2 gets "f2".
                                transaction.e(0, fragment, "f" + holder.B, 1);
                                transaction.h(fragment, androidx.lifecycle.n_2.STARTED);
                                if (!transaction.g) {
                                    transaction.q.B(transaction, false);
                                    mediator.b(false);
                                    return;
                                }
                                throw new IllegalStateException("This transaction is already being added to the back stack");
                            } finally {
                                android.javax.sip.o.x(arrayList);
                            }
                        } else {
                            throw x1.s_2.b(iterator);
                        }
                    } else if (!manager.K) {
                        B3.a_2 restore = new B3.a_2(this, holder);
                        this.lifecycle.k(restore);
                    }
                } else if (view.getParent() != frameLayout) {
                    attachToLayout(view, frameLayout);
                }
            }
        }
    }

    /**
     * A missing fragment is a no-op. Otherwise the view is cleared out of its container first, and
     * saved state is kept only for ids still in range. A fragment that was never added is just
     * forgotten. While fragmentManager.O() is true the entry stays, and needsRefresh makes
     * removeStaleFragments retry later.
     */
    public final void removeFragment(long itemId) {
        z.l fragments = this.fragments;
        X1.v_2 fragment = (X1.v_2) fragments.d(itemId);
        if (fragment == null) {
            return;
        }
        View view = fragment.s0;
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                ((FrameLayout) parent).removeAllViews();
            }
        }
        if (!this.containsItemId(itemId)) {
            this.savedStates.j(itemId);
        }
        if (!fragment.o()) {
            fragments.j(itemId);
            return;
        }
        N_2 manager = this.fragmentManager;
        if (manager.O()) {
            this.needsRefresh = true;
            return;
        }
        boolean added = fragment.o();
        android.javax.sip.o ops = this.pendingOps;
        if (added && containsItemId(itemId)) {
            // keep the state of a page that can come back
            ops.getClass();
            ArrayList saveList = new ArrayList();
            Iterator saveIterator = ((CopyOnWriteArrayList) ops.x).iterator();
            if (saveIterator.hasNext()) {
                throw x1.s_2.b(saveIterator);
            }
            String key = fragment.B;
            X1.U stateManager = (X1.U) ((HashMap) manager.c.z).get(key);
            X1.u_2 savedState = null;
            X1.v_2 current;
            if (stateManager == null || !(current = stateManager.c).equals(fragment)) {
                manager.f0(new IllegalStateException(W2.h_2.i("Fragment ", fragment, " is not currently in the FragmentManager")));
                throw null;
            }
            if (current.x > -1) {
                Bundle state = stateManager.o();
                savedState = new X1.u_2(state);
            }
            android.javax.sip.o.x(saveList);
            this.savedStates.i(itemId, savedState);
        }
        ops.getClass();
        ArrayList arrayList = new ArrayList();
        CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) ops.x;
        Iterator iterator = copyOnWriteArrayList.iterator();
        if (!iterator.hasNext()) {
            try {
                X1.a_2 transaction = new X1.a_2(manager);
                transaction.g(fragment);
                if (transaction.g) {
                    throw new IllegalStateException("This transaction is already being added to the back stack");
                }
                transaction.q.B(transaction, false);
                // The entry is forgotten only after the removal transaction has been handed over.
                fragments.j(itemId);
                return;
            } finally {
                android.javax.sip.o.x(arrayList);
            }
        } else {
            throw x1.s_2.b(iterator);
        }
    }
}
