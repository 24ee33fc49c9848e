/*
 * Composable pieces of the chat screen, plus unrelated static helpers that share no state.
 * ListenersPanel and MessageSection each emit one layout node through the composer. They fill it
 * with text and buttons chosen by the view model's camOff or micMuted state. Each then registers a
 * restart lambda so the composer can call it again with the same arguments. The other methods
 * stand alone: a hit test against a node's laid-out box, a corner-treatment factory, a message
 * notification, a binary mesh parser, an elevation sum for a shape drawable and a delayed
 * main-thread post.
 */
package app.ui;

import Z.j2_2;
import Z.n2_2;
import Z.o2_2;

import app.chat.ui2.RoomActionLambda;
import app.player.PlayerViewModel2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.zip.Inflater;

import com.google.android.material.shape.CornerTreatment;
import net.caltario.view.activity.ChatActivity;

public abstract class ChatUtilsKt {
    /**
     * Draws the listener count as clickable text, then the action buttons that camOff selects,
     * then the trailing button. changed holds the caller's change flags for each parameter in
     * three-bit slots, with viewModel's slot at the bottom. Each action's slot is shifted down
     * before it is passed to its button call.
     */
    public static final void ListenersPanel(final PlayerViewModel2 viewModel, final RoomActionLambda onPrimaryAction, final RoomActionLambda onSecondaryAction, final RoomActionLambda onAlternateAction, final RoomActionLambda onTrailingAction, final RoomActionLambda onListenersClick, c0.q_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Opens a group under a fixed key; composer.s() at the end closes it and yields the scope
        // that receives the restart lambda.
        composer.U(1593720070);
        o0.o modifier = o0.o.a;
        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
        o0.h_2 alignment = o0.b_2.P;
        I.W measurePolicy = I.U.a(I.j_2.h, alignment, composer, 54);
        int compositeKeyHash = composer.P;
        c0.g0_2 localMap = composer.m();
        o0.r_2 materialized = o0.a_2.d(composer, fillElement);
        N0.j_2.a_3.getClass();
        N0.n_2 constructor = N0.i_2.b;
        // When composer.O is set the node is being inserted and is built with constructor;
        // otherwise the existing node is reused through f0.
        composer.W();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.f0();
        }
        // The node gets its measure policy first, then the composition locals map, then the
        // materialized modifier.
        c0.d_2.S(N0.i_2.f, composer, measurePolicy);
        c0.d_2.S(N0.i_2.e, composer, localMap);
        N0.h_2 setCompositeKeyHash = N0.i_2.i;
        // The composite key hash is written only on insertion or when the stored value differs, so
        // an unchanged hash costs no update on recomposition.
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
            B.a_2.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        c0.d_2.S(N0.i_2.c, composer, materialized);
        String listenersText = W2.h_2.f(viewModel.listenersCount.j(), "Listeners: ");
        W0.I_2 textStyle = ((n2_2) composer.k(o2_2.a)).k;
        long textColor = ((Z.J_2) composer.k(Z.L_2.a)).a;
        composer.S(-593669150);
        // onListenersClick's flags sit in bits 16 to 18. The click lambda is rebuilt when those
        // bits say it changed, or when they leave it open and composer.f reports a different
        // instance.
        int clickChanged = (changed & 0x70000 ^ 0x30000) > 131072 && composer.f(onListenersClick) || (changed & 0x30000) == 131072 ? 1 : 0;
        Object remembered = composer.I();
        // It is also built when the slot still holds c0.l.a. c0 stores the new lambda so later
        // passes reuse it.
        if (clickChanged != 0 || remembered == c0.l.a) {
            remembered = new T.C_2(29, onListenersClick);
            composer.c0(remembered);
        }
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
        // Each S and q(false) pair wraps one block in its own group, so the slot table stays
        // aligned when a block appears or disappears.
        composer.q(false);
        j2_2.b(listenersText, androidx.compose.foundation.a_2.c(modifier, false, null, onClick, 7), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
        composer.S(-593662018);
        c0.d0_2 camOff = viewModel.camOff;
        // With camOff true the primary and secondary buttons show; with it false only the
        // alternate one does. The trailing button shows in both cases.
        if ((Boolean) camOff.getValue()) {
            // changed >> 3 & 0xe moves onPrimaryAction's flags into the button's first slot, and
            // 0x30000 is ORed in for the content argument. Shifts of 6, 9 and 12 do the same for
            // the other actions.
            Z.E0_2.d(onPrimaryAction, null, false, null, null, k0.f_2.c(-478616278, new ChatControlsContent(viewModel, 0), composer), composer, changed >> 3 & 0xe | 0x30000, 30);
        }
        composer.q(false);
        composer.S(-593647020);
        if (!(Boolean) camOff.getValue()) {
            Z.E0_2.d(onAlternateAction, null, false, null, null, k0.f_2.c(-2074257837, new ChatControlsContent(viewModel, 1), composer), composer, changed >> 9 & 0xe | 0x30000, 30);
        }
        composer.q(false);
        composer.S(-593631359);
        if ((Boolean) camOff.getValue()) {
            Z.E0_2.d(onSecondaryAction, null, false, null, null, k0.f_2.c(-1838088014, new ChatControlsContent(viewModel, 2), composer), composer, changed >> 6 & 0xe | 0x30000, 30);
        }
        composer.q(false);
        Z.E0_2.d(onTrailingAction, null, false, null, null, ShapeKeys.shapeKey1, composer, changed >> 12 & 0xe | 0x30000, 30);
        // q(true) closes the node opened above.
        composer.q(true);
        c0.k0_2 scope = composer.s();
        // When a scope comes back, its d field gets a lambda holding every argument and the flags,
        // so the panel can be recomposed alone.
        if (scope != null) {
            scope.d = new Z.N1_2(viewModel, onPrimaryAction, onSecondaryAction, onAlternateAction, onTrailingAction, onListenersClick, changed, 4);
        }
    }

    // Packs the raw bits of x into the high 32 bits and those of y into the low 32 bits.
    public static final long packFloatPair(float x, float y) {
        long high = Float.floatToRawIntBits(x);
        // Masking y's bits stops a negative pattern from sign-extending into the high half. For y
        // = -1.0f the bits 0xBF800000 would otherwise fill the top 32 bits with ones.
        long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
        int marker = u0.a_2.b;
        return packed;
    }

    /**
     * Shows message, then either the action button when the mic is not muted or J1_2.a sized 30
     * when it is. message's change flags are passed as changed >> 3 and onAction's as changed >>
     * 6.
     */
    public static final void MessageSection(final PlayerViewModel2 viewModel, final String message, final RoomActionLambda onAction, c0.q_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        composer.U(-314888219);
        o0.o modifier = o0.o.a;
        o0.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a, 7, 3);
        o0.h_2 alignment = o0.b_2.P;
        I.W measurePolicy = I.U.a(I.j_2.g, alignment, composer, 54);
        int compositeKeyHash = composer.P;
        c0.g0_2 localMap = composer.m();
        o0.r_2 materialized = o0.a_2.d(composer, paddedModifier);
        N0.j_2.a_3.getClass();
        N0.n_2 constructor = N0.i_2.b;
        composer.W();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.f0();
        }
        c0.d_2.S(N0.i_2.f, composer, measurePolicy);
        c0.d_2.S(N0.i_2.e, composer, localMap);
        N0.h_2 setCompositeKeyHash = N0.i_2.i;
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
            B.a_2.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        c0.d_2.S(N0.i_2.c, composer, materialized);
        o0.r_2 textModifier = B.a_2.F(modifier);
        W0.I_2 textStyle = ((n2_2) composer.k(o2_2.a)).k;
        j2_2.b(message, textModifier, ((Z.J_2) composer.k(Z.L_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, changed >> 3 & 0xe, 0, 65528);
        composer.S(-318371577);
        c0.d0_2 micMuted = viewModel.micMuted;
        // The two checks on micMuted are opposite, so exactly one of the button or the J1_2.a
        // element appears.
        if (!(Boolean) micMuted.getValue()) {
            Z.E0_2.d(onAction, null, false, null, null, ShapeKeys.shapeKey2, composer, changed >> 6 & 0xe | 0x30000, 30);
        }
        composer.q(false);
        composer.S(-318358736);
        if ((Boolean) micMuted.getValue()) {
            // Stands in for the action button while muted.
            Z.J1_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 30), 0L, 0.0f, 0L, 0, composer, 6, 30);
        }
        composer.q(false);
        composer.q(true);
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            // The restart lambda carries the same three arguments and flags.
            scope.d = new E.o(viewModel, message, onAction, changed, 12);
        }
    }

    /**
     * Returns true only when the node and its coordinator are both attached and position falls
     * inside the coordinator's box, edges included. The size packs the width in its high 32 bits
     * and the height in its low 32 bits, and J(0L) gives the top-left. Example: top-left (10, 20)
     * and size 100 by 50 accept x from 10 to 110 and y from 20 to 70.
     */
    public static final boolean isPointInBounds(r0.d_2 node, long position) {
        boolean attached = ((o0.q_2) node).x.Y_3;
        boolean inside = false;
        if (attached) {
            N0.u_2 coordinator = (N0.u_2) N0.f_2.t(node).i0.c;
            if (coordinator.v0_3.Y_3) {
                long size = coordinator.z_3;
                long topLeft = coordinator.J(0L);
                float left = u0.c_2.d(topLeft);
                float top = u0.c_2.e(topLeft);
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = u0.c_2.d(position);
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = u0.c_2.e(position);
                    if (top <= y && y <= bottom) {
                        inside = true;
                    }
                }
            }
        }
        return inside;
    }

    /**
     * Type 1 yields CutCornerTreatment. Type 0 and every other value yield RoundedCornerTreatment.
     */
    public static CornerTreatment createForType(int type) {
        return type != 0 ? type != 1 ? new com.google.android.material.shape.RoundedCornerTreatment() : new com.google.android.material.shape.CutCornerTreatment() : new com.google.android.material.shape.RoundedCornerTreatment();
    }

    /**
     * Chooses a body by message type and builds a notification that opens ChatActivity. It posts
     * the notification under notificationId unless POST_NOTIFICATIONS is denied.
     */
    public static void showMessageNotification(Context context, String username, String senderName, String type, String userPhoto, int notificationId) {
        String body;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPhoto, "userPhoto");
        // A "text" message uses senderName itself as the body. Image, emoji, audio and invitation
        // types use fixed resource strings, and an unknown type leaves the body empty. A null type
        // throws, because a string switch calls hashCode.
        switch (type) {
            case "text":
                body = senderName;
                break;
            case "image":
                body = context.getString(2131886499);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(body, "getString(...)");
                break;
            case "emoji":
                body = context.getString(2131886572);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(body, "getString(...)");
                break;
            case "audio":
                body = context.getString(2131886596);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(body, "getString(...)");
                break;
            case "invitation":
                body = context.getString(2131886537);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(body, "getString(...)");
                break;
            default:
                body = "";
                break;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("chat_notification", true);
        intent.putExtra("username", username);
        intent.putExtra("photo", userPhoto);
        // notificationId doubles as the request code, so each id keeps its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes the extras when an id is reused.
        PendingIntent activity = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, "TALKINCHAT_MESSAGES");
        builder.setSmallIcon(2131689473);
        builder.setContentTitle(username);
        builder.setContentText(body);
        builder.setContentIntent(activity);
        builder.setPriority(0);
        // If the permission is not granted (0 is PERMISSION_GRANTED), the method returns quietly
        // and the built notification is dropped.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        androidx.core.app.NotificationManagerCompat manager = androidx.core.app.NotificationManagerCompat.from(context);
        Notification built = builder.build();
        // Posting again with the same id replaces the earlier notification.
        manager.notify(notificationId, built);
    }

    // Accepts a deflated ("dfl8") or raw payload; every "mesh" atom in it yields one entry.
    public static ArrayList parseWaveformData(i2.m_2 data) {
        i2.m_2 source = data;
        // Returns null unless t() yields 0; G(7) then moves on before the encoding tag is read.
        if (data.t() != 0) {
            return null;
        }
        data.G(7);
        int encoding = data.g();
        // The compressed tag inflates the rest of the payload into a fresh buffer. The plain tag
        // parses data in place, and any other tag returns null.
        if (encoding == 1684433976) {
            source = new i2.m_2();
            // nowrap mode expects raw deflate data with no zlib header. end() runs on every path,
            // a throw included, to free the inflater's native memory.
            Inflater inflater = new Inflater(true);
            boolean inflated;
            try {
                inflated = i2.s_2.z(data, source, inflater);
            } catch (Throwable e) {
                inflater.end();
                throw e;
            }
            if (!inflated) {
                inflater.end();
                return null;
            }
            inflater.end();
        } else if (encoding != 1918990112) {
            return null;
        }
        // Every atom must have a positive size and end within limit. A single bad atom, or a mesh
        // atom that fails to parse, makes the whole result null; a payload with no atoms yields an
        // empty list.
        ArrayList list = new ArrayList<>();
        int position = source.b;
        int limit = source.c;
        while (position < limit) {
            // Example: an atom starting at 40 with size 120 ends at 160.
            int atomEnd = source.g() + position;
            if (atomEnd > position && atomEnd <= limit) {
                // Atoms of any other type are skipped by jumping to their end.
                if (source.g() != 1835365224) {
                    source.F(atomEnd);
                    position = atomEnd;
                    continue;
                }
                int coordinateCount = source.g();
                y2.e_2 mesh;
                parseMesh: {
                    // Counts beyond the caps reject the mesh before any large array is allocated.
                    // The caps are 10000 coordinates, 32000 vertices and 128000 indices per
                    // sub-mesh.
                    if (coordinateCount >= 0 && coordinateCount <= 10000) {
                        float[] coordinates = new float[coordinateCount];
                        for (int coordinate = 0; coordinate < coordinateCount; coordinate++) {
                            coordinates[coordinate] = Float.intBitsToFloat(source.g());
                        }
                        int vertexCount = source.g();
                        if (vertexCount >= 0 && vertexCount <= 32000) {
                            double log2 = Math.log(2.0);
                            // Each encoded delta takes ceil(log2(2 * count)) bits. With 5
                            // coordinates, log2(10) is about 3.32, so each delta takes 4 bits.
                            int coordinateBits = (int) Math.ceil(Math.log(coordinateCount * 2.0) / log2);
                            byte[] bytes;
                            // The bit reader runs over the same byte array from source's current
                            // byte, so it continues right after the vertex count. It does not move
                            // source itself.
                            X2.f_2 reader = new X2.f_2((bytes = source.a).length, bytes);
                            reader.q(source.b * 8);
                            // Each vertex has five components. Each component is an index into
                            // coordinates, stored as a delta from the same component of the
                            // previous vertex. The first three floats become the position and the
                            // last two the texture coordinate.
                            float[] vertices = new float[vertexCount * 5];
                            int[] previous = new int[5];
                            int vertexIndex = 0;
                            int outIndex = 0;
                            readVertices: while (true) {
                                if (vertexIndex < vertexCount) {
                                    int component = 0;
                                    while (component < 5) {
                                        int last = previous[component];
                                        int encoded = reader.i(coordinateBits);
                                        // Zig-zag decoded delta from the previous index of this component.
                                        int coordinateIndex = (encoded >> 1 ^ -(encoded & 1)) + last;
                                        // Example: last 2 and encoded 3 give -2 + 2 = 0. An index
                                        // outside coordinates abandons the mesh.
                                        if (coordinateIndex >= coordinateCount || coordinateIndex < 0) {
                                            break readVertices;
                                        }
                                        vertices[outIndex] = coordinates[coordinateIndex];
                                        previous[component] = coordinateIndex;
                                        component++;
                                        outIndex++;
                                    }
                                    vertexIndex++;
                                    continue;
                                }
                                // Rounds the bit position up to a byte boundary, for example 83 to
                                // 88, before the 32-bit sub-mesh count is read.
                                reader.q(reader.g() + 7 & ~7);
                                int subMeshCount = reader.i(32);
                                // Each sub-mesh header takes at least 48 bits of the remaining data.
                                long remainingBits = (long) bytes.length * 8L - reader.g();
                                // Rejects a count too large for the remaining data before the
                                // array is allocated. For example, 960 bits left allow at most 20
                                // sub-meshes.
                                if (subMeshCount < 0 || subMeshCount > remainingBits / 48L) {
                                    break readVertices;
                                }
                                A5.t_2[] subMeshes = new A5.t_2[subMeshCount];
                                int subMeshIndex = 0;
                                while (true) {
                                    if (subMeshIndex < subMeshCount) {
                                        // Each sub-mesh header is an 8-bit texture id, an 8-bit
                                        // draw mode and a 32-bit index count.
                                        int textureId = reader.i(8);
                                        int drawMode = reader.i(8);
                                        int indexCount = reader.i(32);
                                        if (indexCount < 0 || indexCount > 128000) {
                                            break;
                                        }
                                        // Index deltas take ceil(log2(2 * vertexCount)) bits and
                                        // accumulate from 0 across this sub-mesh's entries.
                                        int vertexBits = (int) Math.ceil(Math.log(vertexCount * 2.0) / log2);
                                        float[] positions = new float[indexCount * 3];
                                        float[] textureCoords = new float[indexCount * 2];
                                        int vertexPosition = 0;
                                        for (int entry = 0; entry < indexCount; entry++) {
                                            int encoded = reader.i(vertexBits);
                                            vertexPosition = (encoded >> 1 ^ -(encoded & 1)) + vertexPosition;
                                            // An index outside the vertex range sets mesh to null
                                            // and leaves parseMesh.
                                            if (vertexPosition < 0 || vertexPosition >= vertexCount) {
                                                mesh = null;
                                                break parseMesh;
                                            }
                                            int positionOffset = entry * 3;
                                            int vertexOffset = vertexPosition * 5;
                                            positions[positionOffset] = vertices[vertexOffset];
                                            positions[positionOffset + 1] = vertices[vertexOffset + 1];
                                            positions[positionOffset + 2] = vertices[vertexOffset + 2];
                                            int textureOffset = entry * 2;
                                            textureCoords[textureOffset] = vertices[vertexOffset + 3];
                                            textureCoords[textureOffset + 1] = vertices[vertexOffset + 4];
                                        }
                                        subMeshes[subMeshIndex] = new A5.t_2(textureId, drawMode, positions, textureCoords);
                                        subMeshIndex++;
                                        continue;
                                    }
                                    mesh = new y2.e_2(subMeshes);
                                    break parseMesh;
                                }
                                // Reached only when an index count is out of range; it falls
                                // through to a null mesh.
                                break;
                            }
                            mesh = null;
                        } else {
                            mesh = null;
                        }
                    } else {
                        mesh = null;
                    }
                }
                if (mesh != null) {
                    list.add(mesh);
                    // Jumps to the atom's end no matter how much the bit reader consumed.
                    source.F(atomEnd);
                    position = atomEnd;
                    continue;
                }
            }
            list = null;
            break;
        }
        return list;
    }

    /**
     * Returns early when the drawable's elevation overlay is off. Otherwise it sums the elevation
     * of every View ancestor, stopping at the first parent that is not a View, and hands the sum
     * to the drawable, which redraws only when it differs from its current value.
     */
    public static void updateOffsetFromParents(View view, com.google.android.material.shape.MaterialShapeDrawable drawable) {
        if (!drawable.isElevationOverlayEnabled()) {
            return;
        }
        ViewParent parent = view.getParent();
        float elevation = 0.0f;
        // At the top of the hierarchy the parent is not a View, or is null, so the instanceof test
        // ends the walk.
        while (parent instanceof View) {
            View parentView = (View) parent;
            elevation += androidx.core.view.ViewCompat.getElevation(parentView);
            parent = parent.getParent();
        }
        drawable.setParentAbsoluteElevation(elevation);
    }

    public static void postDelayedTask() {
        // A new main-looper Handler runs h_2(2) after 3000 ms. The handler is not kept, so the
        // post cannot be cancelled through it.
        new Handler(Looper.getMainLooper()).postDelayed(new livekit.org.webrtc.h_2(2), 3000L);
    }
}
