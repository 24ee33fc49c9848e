/*
 * Each instance runs one of 27 bodies picked by kind, and any kind outside 0 to 25 runs the
 * default body. Each body casts captured to the type it needs, and most return u7.z_2.a. The
 * bodies cover graphics-layer setup, pixel conversion, completion handlers that cancel or shut
 * down captured objects, descriptor strings, track-request setup on a protobuf builder, and focus
 * and navigation actions. captured is typed Object, so a kind paired with the wrong captured type
 * fails with ClassCastException only when a is called.
 */
package app.lambda;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.viewpager2.widget.ViewPager2;

import worker.protocol.H2_2;
import worker.protocol.o3_2;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import livekit.LivekitRtc$AddTrackRequest;

import net.caltario.activity.ProfileActivity;
import net.caltario.view.activity.MainActivity;

import Z.k1;

// Several single-argument lambdas merged into one class; kind selects the body that runs.
public final class SwitchLambda1 extends I7.l implements H7.c_2 {
    public final int kind;
    public final Object captured;

    public SwitchLambda1(int i, Object obj) {
        super(1);
        this.kind = i;
        this.captured = obj;
    }

    /**
     * Works under the lock observer.f and records value against scopeMap.b, using scopeMap.d as
     * the token, so reads from other threads cannot interleave with the update.
     */
    private final Object recordRead(Object value) {
        m0.s_2 observer = (m0.s_2) this.captured;
        observer.getClass();
        synchronized (observer.f) {
            m0.r_2 scopeMap = observer.h;
            I7.k_2.c(scopeMap);
            Object scope = scopeMap.b;
            I7.k_2.c(scope);
            int token = scopeMap.d;
            z.u_2 scopeValues = scopeMap.c;
            // The container is created on the first read in a scope and registered in scopeMap.f
            // under that scope, so later reads in the same scope reuse it.
            if (scopeValues == null) {
                scopeValues = new z.u_2();
                scopeMap.c = scopeValues;
                scopeMap.f.i(scope, scopeValues);
            }
            scopeMap.c(value, token, scope, scopeValues);
        }
        return u7.z_2.a;
    }

    @Override
    public final Object a(Object p0) {
        switch (this.kind) {
            case 0: {
                app.ui.graphics.M_2 scope = (app.ui.graphics.M_2) p0;
                float fraction = ((Number) ((C.d_2) this.captured).d()).floatValue();
                float numerator = k1.d(scope, fraction);
                float denominator = k1.e(scope, fraction);
                // A zero denominator gives a scale of 1.0 instead of dividing; for example, 3 over
                // 6 passes 0.5 to g.
                scope.g(denominator == 0.0F ? 1.0F : numerator / denominator);
                scope.k(k1.c);
                return u7.z_2.a;
            }
            case 1: {
                i1.c_2 density = (i1.c_2) p0;
                float offset = ((StateFlowHolder) this.captured).animatable.j.j();
                // A NaN offset becomes 0L; any other offset goes through K7.a_2.Z and is combined
                // with 0 by N8.d_2.b.
                long size = Float.isNaN(offset) ? 0L : N8.d_2.b(K7.a_2.Z(offset), 0);
                return new i1.i_2(size);
            }
            case 2: {
                ((Number) p0).floatValue();
                // The incoming number is ignored, and the constant 56 is converted by the captured
                // density's y.
                return ((i1.c_2) this.captured).y(56);
            }
            case 3: {
                Throwable t = (Throwable) p0;
                ((a8.i_2) this.captured).b();
                return u7.z_2.a;
            }
            case 4: {
                b1.p_2 firstPass = (b1.p_2) p0;
                b1.k_2 owner = firstPass.b;
                int flags = firstPass.d;
                Object payload = firstPass.e;
                int count = firstPass.c;
                // Copies the input with its first field set to null, keeping owner, count, flags
                // and payload in constructor order, then returns x of the captured result.
                b1.p_2 lastPass = new b1.p_2(null, owner, count, flags, payload);
                return ((b1.e_2) this.captured).a(lastPass).x;
            }
            case 5: {
                Throwable cause = (Throwable) p0;
                // Only cancellation causes are forwarded; other throwables and null are ignored.
                if (cause instanceof CancellationException) {
                    ((S7.u0_2) this.captured).c((CancellationException) cause);
                }
                return u7.z_2.a;
            }
            case 6: {
                Throwable th = (Throwable) p0;
                // Any completion, with or without an error, removes the captured frame callback
                // from c0.B_2.y.
                c0.B_2.y.removeFrameCallback((O0.d0_2) this.captured);
                return u7.z_2.a;
            }
            case 7: {
                Throwable cause = (Throwable) p0;
                CancellationException exception = new CancellationException("Recomposer effect job completed");
                // The new exception carries the original cause, so the state handlers below see
                // both.
                exception.initCause(cause);
                c0.r0_2 recomposer = (c0.r0_2) this.captured;
                synchronized (recomposer.b) {
                    // If the job exists, the state becomes ShuttingDown, the job is cancelled, o
                    // is cleared and a completion handler is attached; if not, the exception is
                    // kept in d and the state goes straight to ShutDown.
                    S7.e0_2 job = recomposer.c;
                    if (job != null) {
                        V7.O_2 stateFlow = recomposer.r;
                        c0.l0_2 shuttingDown = c0.l0_2.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.i(null, shuttingDown);
                        V7.O_2 globalState = c0.r0_2.v;
                        job.c(exception);
                        recomposer.o = null;
                        job.z(new P.v0_2(recomposer, 16, cause));
                    } else {
                        recomposer.d = exception;
                        V7.O_2 stateFlow = recomposer.r;
                        c0.l0_2 shutDown = c0.l0_2.ShutDown;
                        stateFlow.getClass();
                        stateFlow.i(null, shutDown);
                    }
                }
                return u7.z_2.a;
            }
            case 8:
                ((c0.u_2) this.captured).x(p0);
                return u7.z_2.a;
            case 9: {
                // m0.u_2 values get e(4) first, but every value, of any type, is then passed to
                // captured's a.
                if (p0 instanceof m0.u_2) {
                    ((m0.u_2) p0).e(4);
                }
                ((z.A_2) this.captured).a(p0);
                return u7.z_2.a;
            }
            case 10: {
                int index = ((Number) p0).intValue();
                c8.e_2 descriptor = (c8.e_2) this.captured;
                // The index must be valid for both e and f. If e[2] is "x" and f[2].b() returns
                // "y", the result is "x: y".
                return descriptor.e[index] + ": " + descriptor.f[index].b();
            }
            case 11: {
                com.google.protobuf.U builder = (o3_2) p0;
                I7.k_2.f(builder, "$this$publishTrackImpl");
                d7.b_2 options = (d7.b_2) this.captured;
                // Both flags are inverted, so options.m being true sends disableDtx as false.
                boolean disableDtx = !options.m;
                // builder.d() is called before each setter on builder.y.
                builder.d();
                ((LivekitRtc$AddTrackRequest) builder.y).setDisableDtx(disableDtx);
                boolean disableRed = !options.n;
                builder.d();
                ((LivekitRtc$AddTrackRequest) builder.y).setDisableRed(disableRed);
                f7.B_2 source = options.o;
                // A null options.o falls back to H2_2.MICROPHONE.
                H2_2 trackSource = source != null ? source.a() : H2_2.MICROPHONE;
                builder.d();
                ((LivekitRtc$AddTrackRequest) builder.y).setSource(trackSource);
                return u7.z_2.a;
            }
            case 12: {
                I7.k_2.f((c8.a_2) p0, "$this$buildSerialDescriptor");
                ((e8.K_2) this.captured).getClass();
                return u7.z_2.a;
            }
            case 13: {
                int index = ((Number) p0).intValue();
                PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) this.captured;
                return descriptor.e[index] + ": " + descriptor.k(index).b();
            }
            case 14: {
                l0.k_2 registry = ((l0.h_2) this.captured).c;
                // Without a registry the answer is true; otherwise it is whatever registry.b
                // returns.
                return registry != null ? registry.b(p0) : true;
            }
            case 15: {
                i1.c_2 density = (i1.c_2) p0;
                ((N0.F_2) this.captured).Y(density);
                return u7.z_2.a;
            }
            case 16: {
                Throwable th = (Throwable) p0;
                ((I8.i_2) this.captured).d();
                return u7.z_2.a;
            }
            case 17:
                I7.k_2.f((Throwable) p0, "it");
                // The non-null check on the throwable runs before F8.b_2.c is called.
                F8.b_2.c((E8.H_2) this.captured);
                return u7.z_2.a;
            case 18:
                return recordRead(p0);
            case 19: {
                t0.q_2 focusState = (t0.q_2) p0;
                I7.k_2.f(focusState, "focusState");
                // b is called on captured only when focusState.a() is false.
                if (!focusState.a()) {
                    ((k8.h_2) this.captured).b();
                }
                return u7.z_2.a;
            }
            case 20: {
                String str = (String) p0;
                I7.k_2.f(str, "name");
                Context context = (Context) this.captured;
                Intent intent = new Intent(context, ProfileActivity.class);
                // The given name goes into the "username" extra, and the activity starts from the
                // captured context.
                intent.putExtra("username", str);
                context.startActivity(intent);
                return u7.z_2.a;
            }
            case 21: {
                N0.H_2 node = (N0.H_2) p0;
                ((P.v0_2) this.captured).a(node);
                node.a();
                return u7.z_2.a;
            }
            case 22: {
                app.ui.graphics.M_2 scope = (app.ui.graphics.M_2) p0;
                ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) this.captured;
                shadowGraphicsLayerElement.getClass();
                float factor = E.j_2.d;
                // e0.b() is scaled by E.j_2.d, then the four element fields go to i, e, c and j in
                // that order.
                scope.h(scope.e0.b() * factor);
                scope.i(shadowGraphicsLayerElement.a);
                scope.e(shadowGraphicsLayerElement.b);
                scope.c(shadowGraphicsLayerElement.c);
                scope.j(shadowGraphicsLayerElement.d);
                return u7.z_2.a;
            }
            case 23: {
                app.ui.graphics.M_2 scope = (app.ui.graphics.M_2) p0;
                app.ui.graphics.P_2 layer = (app.ui.graphics.P_2) this.captured;
                scope.f(layer.Z);
                scope.g(layer.a0);
                scope.a(layer.b0);
                // Each changed value also sets its bit in the scope's change mask.
                float flag8Value = layer.c0;
                if (scope.B != flag8Value) {
                    scope.x |= 8;
                    scope.B = flag8Value;
                }
                float flag16Value = layer.d0;
                if (scope.D != flag16Value) {
                    scope.x |= 16;
                    scope.D = flag16Value;
                }
                scope.h(layer.e0);
                float flag256Value = layer.f0;
                if (scope.N != flag256Value) {
                    scope.x |= 256;
                    scope.N = flag256Value;
                }
                float flag512Value = layer.g0;
                if (scope.P != flag512Value) {
                    scope.x |= 512;
                    scope.P = flag512Value;
                }
                float flag1024Value = layer.h0;
                if (scope.W != flag1024Value) {
                    scope.x |= 1024;
                    scope.W = flag1024Value;
                }
                float flag2048Value = layer.i0;
                if (scope.Y != flag2048Value) {
                    scope.x |= 2048;
                    scope.Y = flag2048Value;
                }
                scope.k(layer.j0);
                scope.i(layer.k0);
                scope.e(layer.l0);
                if (!I7.k_2.a(null, null)) {
                    scope.x |= 131072;
                }
                scope.c(layer.m0);
                scope.j(layer.n0);
                int flag32768Value = layer.o0;
                // The int field c0 is compared through K_2.q before the mask bit is set and the
                // value copied.
                if (!app.ui.graphics.K_2.q(scope.c0, flag32768Value)) {
                    scope.x |= 32768;
                    scope.c0 = flag32768Value;
                }
                return u7.z_2.a;
            }
            case 24:
                // An element that is the collection itself prints as a marker, so a collection
                // that contains itself does not recurse when printed.
                return p0 == (v7.a_2) this.captured ? "(this Collection)" : String.valueOf(p0);
            case 25: {
                Map.Entry entry = (Map.Entry) p0;
                I7.k_2.f(entry, "it");
                v7.e_2 map = (v7.e_2) this.captured;
                map.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Keys and values equal to the map itself print as a marker, which prevents
                // endless recursion.
                sb.append((key == map) ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append((value == map) ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            }
            default: {
                int page = ((Number) p0).intValue();
                ViewPager2 pager = ((MainActivity) this.captured).viewPager;
                // A null viewPager goes to I7.k_2.l with its name; if that returns, throw null
                // raises NullPointerException, so pager is never used while null.
                if (pager == null) {
                    I7.k_2.l("viewPager");
                    throw null;
                }
                // false is the smoothScroll flag, so the page changes without animation.
                pager.setCurrentItem(page, false);
                return u7.z_2.a;
            }
        }
    }
}
