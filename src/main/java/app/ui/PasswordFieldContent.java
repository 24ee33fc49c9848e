/*
 * Composable lambdas for a visibility control, chosen by variant and all bound to one
 * ProfileViewModel. Variant 0 emits a text label whose string resource depends on state.isVisible.
 * Variant 1 wraps a variant 0 instance as the content for Z.q_2.a. Any other variant builds or
 * reuses a filled vector icon chosen by state.isBusy and shows it through Z.E0_2.d, with a click
 * action that flips isBusy. Each branch first checks the changed bits and may call composer.N()
 * instead of emitting anything.
 */
package app.ui;

import Z.j2_2;

public final class PasswordFieldContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final app.player.ProfileViewModel state;

    public PasswordFieldContent(app.player.ProfileViewModel state, int variant) {
        super(2);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (variant) {
            case 0:
                c0.q_2 composer = (c0.q_2)obj;
                // When the changed bits masked with 11 equal 2 and composer.z() returns true,
                // composer.N() is called and nothing is emitted. Otherwise the label is built.
                if ((((Number)changed).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    String label;
                    if ((Boolean)state.isVisible.getValue()) {
                        // Each branch opens its own keyed group through composer.S. The single
                        // composer.q(false) after the if/else closes whichever group was opened,
                        // so the two branches never share a group.
                        composer.S(-1796099285);
                        label = K5.b_2.Q(2131886305, composer);
                    } else {
                        composer.S(-1796097948);
                        label = K5.b_2.Q(2131886310, composer);
                    }
                    composer.q(false);
                    // Only the label and composer get real values here; every other argument is
                    // null, zero or false.
                    j2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }

                return kotlin.Unit.INSTANCE;
            case 1:
                composer = (c0.q_2)obj;
                if ((((Number)changed).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // The nested lambda is created with variant 0 and the same state, so the label
                    // logic exists in one place. k0.f_2.c receives it with a fixed key.
                    k0.a_2 content = k0.f_2.c(437195178, new PasswordFieldContent(state, 0), composer);
                    Z.q_2.a(content, null, null, null, 0.0F, null, null, null, composer, 6);
                }

                return kotlin.Unit.INSTANCE;
            default:
                composer = (c0.q_2)obj;
                if ((((Number)changed).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    B0.f_2 visibility;
                    // isBusy true selects the icon the builder names Visibility, and false selects
                    // VisibilityOff.
                    if ((Boolean)state.isBusy.getValue()) {
                        visibility = android.support.v4.media.session.b_2.d;
                        // The path is only built while the shared static field is null. After the
                        // first build, every call reuses the stored icon.
                        if (visibility == null) {
                            B0.e_2 builder = new B0.e_2("Filled.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            app.ui.graphics.Q_2 fill = new app.ui.graphics.Q_2(v0.t_2.b);
                            B0.g_2 path = new B0.g_2(0);
                            // The coordinates are fixed drawing data within the 24 by 24 space
                            // given to the builder.
                            path.r(12.0F, 4.5F);
                            path.k(7.0F, 4.5F, 2.73F, 7.61F, 1.0F, 12.0F);
                            path.l(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                            path.t(9.27F, -3.11F, 11.0F, -7.5F);
                            path.l(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                            path.j();
                            path.r(12.0F, 17.0F);
                            path.l(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                            path.t(2.24F, -5.0F, 5.0F, -5.0F);
                            path.t(5.0F, 2.24F, 5.0F, 5.0F);
                            path.t(-2.24F, 5.0F, -5.0F, 5.0F);
                            path.j();
                            path.r(12.0F, 9.0F);
                            path.l(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                            path.t(1.34F, 3.0F, 3.0F, 3.0F);
                            path.t(3.0F, -1.34F, 3.0F, -3.0F);
                            path.t(-1.34F, -3.0F, -3.0F, -3.0F);
                            path.j();
                            // B0.e_2.a adds the finished path with the fill to the builder before
                            // builder.b() produces the icon.
                            B0.e_2.a(builder, path.x, fill);
                            visibility = builder.b();
                            android.support.v4.media.session.b_2.d = visibility;
                        }
                    } else {
                        visibility = t8.a_2.g;
                        // This uses the same caching through a different static field, so each of
                        // the two icons is built and stored independently.
                        if (visibility == null) {
                            B0.e_2 builder = new B0.e_2("Filled.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            app.ui.graphics.Q_2 fill = new app.ui.graphics.Q_2(v0.t_2.b);
                            B0.g_2 path = new B0.g_2(0);
                            path.r(12.0F, 7.0F);
                            path.l(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                            path.l(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
                            path.q(2.92F, 2.92F);
                            path.l(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
                            path.l(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                            path.l(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
                            path.q(2.16F, 2.16F);
                            path.k(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F);
                            path.j();
                            path.r(2.0F, 4.27F);
                            path.q(2.28F, 2.28F);
                            path.q(0.46F, 0.46F);
                            path.k(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F);
                            path.l(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                            path.l(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
                            path.q(0.42F, 0.42F);
                            path.p(19.73F, 22.0F);
                            path.p(21.0F, 20.73F);
                            path.p(3.27F, 3.0F);
                            path.p(2.0F, 4.27F);
                            path.j();
                            path.r(7.53F, 9.8F);
                            path.q(1.55F, 1.55F);
                            path.l(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                            path.l(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                            path.l(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
                            path.q(1.55F, 1.55F);
                            path.l(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
                            path.l(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                            path.l(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
                            path.j();
                            path.r(11.84F, 9.02F);
                            path.q(3.15F, 3.15F);
                            path.q(0.02F, -0.16F);
                            path.l(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                            path.q(-0.17F, 0.01F);
                            path.j();
                            B0.e_2.a(builder, path.x, fill);
                            visibility = builder.b();
                            t8.a_2.g = visibility;
                        }
                    }

                    composer.S(1140500738);
                    // The toggle action is kept in the composer's slot. A new
                    // VisibilityToggleAction with variant 1 is created and stored through c0 only
                    // when composer.f(state) returns true or the stored value equals c0.l.a.
                    // Otherwise the previous instance is reused.
                    boolean stateChanged = composer.f(state);
                    Object toggle = composer.I();
                    if (stateChanged || toggle == c0.l.a) {
                        toggle = new VisibilityToggleAction(state, 1);
                        composer.c0(toggle);
                    }

                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)toggle;
                    composer.q(false);
                    // The icon is drawn by an AuthIconLambda with variant 1 given as the content
                    // of Z.E0_2.d. onClick flips isBusy, and the icon is chosen from isBusy on
                    // each composition.
                    Z.E0_2.d(onClick, null, false, null, null, k0.f_2.c(690143625, new app.handlers.AuthIconLambda(visibility, 1), composer), composer, 196608, 30);
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
