/*
 * Implements a single Kotlin Function1 whose behaviour is chosen by the integer kind fixed at
 * construction, with up to three captured objects in first, second and third that each branch
 * casts back to the types it needs. A kind must therefore be paired with captured values of the
 * matching types, or invoke throws ClassCastException when it runs. Branches cover drawing and
 * positioning callbacks, text field updates and painting, scroll cancellation, coroutine
 * launching, add-track request building, back-press and registry registration, lazy list and grid
 * population, drag-and-drop and focus traversal. Most branches return Unit; kinds 17 and 18 return
 * an object built from their captured values, kind 24 a traversal decision and kind 25 a boolean.
 */
package app.flow;

import C.j0_2;

import E.ChatItemComposable;

import F.B0_2;
import F.y0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import I.N_2;
import I.Q_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import L0.O_2;
import L0.P_2;

import N0.t0_2;
import N0.u0_2;

import P.G0_2;
import P.GridItemContent;
import P.K0;
import P.b0_2;
import P.c0_2;
import P.l0_2;

import kotlinx.coroutines.Job;

import Z.W0_2;
import Z.X0_2;
import Z.Z1_2;
import app.lambda.StateFlowHolder;
import Z.p1_2;

import android.content.Context;
import android.graphics.Canvas;
import android.view.DragEvent;

import c0.W;
import c0.a0_2;

import com.google.protobuf.U;

import worker.protocol.H2_2;
import worker.protocol.o3_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.handlers.OpenChatOrProfileLambda;

import livekit.LivekitRtc$AddTrackRequest;
import livekit.LivekitRtc$SimulcastCodec;

import app.ui.ChatViewModel;
import app.ui.F1_2;
import app.ui.ListItemContent;

import net.caltario.main.User;
import net.caltario.view.activity.RoomActivity;

import app.player.PlayerViewModel2;

import app.chat.items.ChatMessageItem;

import app.chat.RoomMessage;

import kotlin.Unit;

import app.ui.graphics.S_2;

import app.chat.ui2.PreloadContinuation;

/**
 * Single-argument lambda shared by several call sites; {@link #kind} selects which body runs.
 */
public final class ComposeActionLambda extends Lambda implements Function1 {
	/**
	 * Selects the branch of invoke; any value without its own case, from 26 upward or below 0,
	 * runs the default branch, which opens a room.
	 */
	public final int kind;
	/**
	 * Captured values whose meaning and type depend on kind; nothing checks them at construction,
	 * so a wrong type shows up only as a cast failure inside invoke.
	 */
	public final Object first;
	public final Object second;
	public final Object third;

	/**
	 * General constructor for the kinds that have no dedicated constructor; the caller must supply
	 * captured values matching the branch for kind.
	 */
	public ComposeActionLambda(Object first, Object second, Object third, int kind) {
		super(1);
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * Fixes kind 13: the scope launches a job per call, the state goes to that job and to its
	 * completion handler, and onCompleted is passed to the handler.
	 */
	public ComposeActionLambda(Function0 onCompleted, kotlinx.coroutines.CoroutineScope scope, Z1_2 state) {
		super(1);
		this.kind = 13;
		this.first = scope;
		this.second = state;
		this.third = (Lambda) onCompleted;
	}

	/**
	 * Fixes kind 20; the shared ref lets each invocation find and cancel the job started by the
	 * previous one.
	 */
	public ComposeActionLambda(kotlin.jvm.internal.Ref.ObjectRef jobRef, kotlinx.coroutines.CoroutineScope scope, Function2 block) {
		super(1);
		this.kind = 20;
		this.first = jobRef;
		this.second = scope;
		this.third = (kotlin.coroutines.jvm.internal.SuspendLambda) block;
	}

	/**
	 * Fixes kind 7 with the node list, the node drawn after all others, and the state read once
	 * drawing is done.
	 */
	public ComposeActionLambda(ArrayList list, J.r_2 node, boolean flag, W state) {
		super(1);
		this.kind = 7;
		this.first = list;
		this.second = node;
		this.third = state;
	}

	/**
	 * Fixes kind 25: start is where the search began, focusOwner supplies the root in its f field,
	 * and onFound judges every other target.
	 */
	public ComposeActionLambda(t0.r_2 start, androidx.compose.ui.focus.b_2 focusOwner, Function1 onFound) {
		super(1);
		this.kind = 25;
		this.first = start;
		this.second = focusOwner;
		this.third = (Lambda) onFound;
	}

	@Override
	public final Object invoke(Object object) {
		switch (this.kind) {
			case 0: {
				app.ui.graphics.M_2 drawScope = (app.ui.graphics.M_2) object;
				j0_2 sharedState = (j0_2) this.first;
				float scale = 1.0f;
				// Each captured state, when present, supplies a float, and a null state leaves
				// 1.0. The second state feeds both f and g, so a value of 0.5 there gives f(0.5)
				// and g(0.5), while a null one gives 1.0 to both.
				drawScope.a(sharedState != null ? ((Number) sharedState.getValue()).floatValue() : 1.0f);
				sharedState = (j0_2) this.second;
				if (sharedState != null) {
					scale = ((Number) sharedState.getValue()).floatValue();
				}
				drawScope.f(scale);
				if (sharedState != null) {
					scale = ((Number) sharedState.getValue()).floatValue();
				}
				drawScope.g(scale);
				sharedState = (j0_2) this.third;
				// A null third state falls back to the constant S_2.b instead of reading a state
				// value.
				drawScope.k(sharedState != null ? ((S_2) sharedState.getValue()).a : S_2.b);
				return Unit.INSTANCE;
			}
			case 1: {
				E3.j_2 event = (E3.j_2) object;
				// The incoming event is rebuilt with a captured replacement only when one is
				// present; otherwise, and for event types other than these two, the same event is
				// returned.
				if (event instanceof E3.h_2) {
					A0.b_2 pointerOverride = (A0.b_2) this.first;
					E3.h_2 pressEvent = (E3.h_2) event;
					if (pointerOverride != null) {
						pressEvent.getClass();
						event = new E3.h_2(pointerOverride);
					}
				} else if (event instanceof E3.g_2) {
					E3.g_2 moveEvent = (E3.g_2) event;
					coil.request.ErrorResult pointerInputInfo = moveEvent.b;
					// Errors caused by NullRequestDataException take the replacement in second;
					// every other error takes the one in third, keeping the original error info.
					if (pointerInputInfo.getThrowable() instanceof coil.request.NullRequestDataException) {
						A0.b_2 pointerOverride2 = (A0.b_2) this.second;
						if (pointerOverride2 != null) {
							event = new E3.g_2(pointerOverride2, pointerInputInfo);
						}
					} else {
						A0.b_2 pointerOverride3 = (A0.b_2) this.third;
						if (pointerOverride3 != null) {
							event = new E3.g_2(pointerOverride3, pointerInputInfo);
						}
					}
				}
				return event;
			}
			case 2: {
				float floatValue = ((Number) object).floatValue();
				F.k_2 scrollableState = (F.k_2) this.first;
				// The sign flips the delta when b0 is false, and the consumed amount is multiplied
				// by the same sign, so it compares in the caller's direction.
				float sign = scrollableState.b0 ? 1.0f : -1.0f;
				float delta = floatValue * sign;
				B0_2 scrollLogic = scrollableState.a0;
				long offset = scrollLogic.d(scrollLogic.g(delta));
				B0_2 dispatchLogic = ((y0_2) this.third).a;
				float consumed = scrollLogic.f(scrollLogic.d(B0_2.a(dispatchLogic, dispatchLogic.h, offset, 1))) * sign;
				// When less than requested was consumed, the job in second is cancelled. Example:
				// a request of 10.0 with 6.0 consumed cancels with the message ending (6.0 <
				// 10.0); consuming the full 10.0 leaves the job running.
				if (Math.abs(consumed) < Math.abs(floatValue)) {
					CancellationException cancellation = new CancellationException(
							"Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ")");
					cancellation.initCause(null);
					((Job) this.second).cancel(cancellation);
				}
				return Unit.INSTANCE;
			}
			case 3: {
				O_2 drawScope3 = (O_2) object;
				I.L_2 scrollableParams = (I.L_2) this.first;
				boolean relative = scrollableParams.b0;
				i1.c_2 layoutScope = (L0.J_2) this.third;
				P_2 drawScope4 = (P_2) this.second;
				// The b0 flag chooses between O_2.f and O_2.d; both receive Z and a0 after
				// conversion through the layout scope's H.
				if (relative) {
					O_2.f(drawScope3, drawScope4, layoutScope.H(scrollableParams.Z), layoutScope.H(scrollableParams.a0));
				} else {
					O_2.d(drawScope3, drawScope4, layoutScope.H(scrollableParams.Z), layoutScope.H(scrollableParams.a0));
				}
				return Unit.INSTANCE;
			}
			case 4: {
				O_2 drawScope5 = (O_2) object;
				I.M_2 scrollableFlingParams = (I.M_2) this.first;
				L0.J_2 layoutScope2 = (L0.J_2) this.second;
				// The packed long holds two ints: the upper 32 bits become the first coordinate
				// and the lower 32 bits the second, so 0x0000000A00000014 gives 10 and 20.
				long packedOffset = ((i1.i_2) scrollableFlingParams.Z.a(layoutScope2)).a;
				boolean relative = scrollableFlingParams.a0;
				P_2 drawScope6 = (P_2) this.third;
				if (relative) {
					O_2.g(drawScope5, drawScope6, (int) (packedOffset >> 32), (int) (packedOffset & 4294967295L));
				} else {
					O_2.h(drawScope5, drawScope6, (int) (packedOffset >> 32), (int) (packedOffset & 4294967295L), null, 12);
				}
				return Unit.INSTANCE;
			}
			case 5: {
				O_2 drawScope7 = (O_2) object;
				N_2 lazyItemSpacingParams = (N_2) this.first;
				i1.c_2 layoutScope3 = (L0.J_2) this.third;
				P_2 drawScope8 = (P_2) this.second;
				// Same choice between O_2.f and O_2.d as kind 3, but decided by the d0 flag of the
				// captured parameters.
				if (lazyItemSpacingParams.d0) {
					O_2.f(drawScope7, drawScope8, layoutScope3.H(lazyItemSpacingParams.Z), layoutScope3.H(lazyItemSpacingParams.a0));
				} else {
					O_2.d(drawScope7, drawScope8, layoutScope3.H(lazyItemSpacingParams.Z), layoutScope3.H(lazyItemSpacingParams.a0));
				}
				return Unit.INSTANCE;
			}
			case 6: {
				O_2 drawScope9 = (O_2) object;
				Q_2 lazyItemSizingParams = (Q_2) this.third;
				I.O_2 lazyItemInsets = lazyItemSizingParams.Z;
				L0.J_2 layoutScope4 = (L0.J_2) this.second;
				// The first offset is evaluated for the current layout direction, so it can differ
				// between left-to-right and right-to-left layouts; the second uses d() with no
				// direction.
				O_2.d(drawScope9, (P_2) this.first, layoutScope4.H(lazyItemInsets.b(layoutScope4.getLayoutDirection())), layoutScope4.H(lazyItemSizingParams.Z.d()));
				return Unit.INSTANCE;
			}
			case 7: {
				O_2 drawScope10 = (O_2) object;
				ArrayList arrayList = (ArrayList) this.first;
				int size = arrayList.size();
				J.r_2 composeFocusNode = (J.r_2) this.second;
				// Every node except the one held in second is passed to g in list order, so that
				// node is not handled twice.
				for (int index = 0; index < size; index++) {
					J.r_2 composeFocusNode2 = (J.r_2) arrayList.get(index);
					if (composeFocusNode2 != composeFocusNode) {
						composeFocusNode2.g(drawScope10);
					}
				}
				// the node held in second is handled after all others
				if (composeFocusNode != null) {
					composeFocusNode.g(drawScope10);
				}
				((W) this.third).getValue();
				return Unit.INSTANCE;
			}
			case 8: {
				c1.A_2 textFieldValueState = (c1.A_2) object;
				((W) this.second).setValue(textFieldValueState);
				W mutableStateCell = (W) this.third;
				// The comparison is made before the cell is overwritten, so the callback in first
				// fires only when the text changed. Example: the cell holds "ab" and the new text
				// is "abc", so the callback gets "abc"; a new value whose text is still "ab"
				// updates both cells but calls nothing.
				boolean unchanged = Intrinsics.areEqual((String) mutableStateCell.getValue(), textFieldValueState.a.x);
				mutableStateCell.setValue(textFieldValueState.a.x);
				if (!unchanged) {
					((Function1) this.first).invoke(textFieldValueState.a.x);
				}
				return Unit.INSTANCE;
			}
			case 9: {
				x0.d_2 drawContextHolder = (x0.d_2) object;
				b0_2 textFieldStateHolder = (b0_2) this.first;
				G0_2 textLayoutResult = textFieldStateHolder.d();
				// Nothing at all is drawn, highlight or text, until a layout result exists.
				if (textLayoutResult != null) {
					v0.q_2 canvas = drawContextHolder.B().q();
					long selection = ((W0.H_2) textFieldStateHolder.x.getValue()).a;
					long secondaryRange = ((W0.H_2) textFieldStateHolder.y.getValue()).a;
					long highlightColor = textFieldStateHolder.w;
					boolean collapsed = W0.H_2.b(selection);
					c1.t_2 textLayoutMeasure = (c1.t_2) this.third;
					W0.F_2 layout = textLayoutResult.a;
					i2.l paint = textFieldStateHolder.v;
					W0.E_2 layoutInput = layout.a;
					// Highlight cases in priority order: a non-collapsed selection is filled with
					// the highlight colour; otherwise a non-collapsed secondary range uses the
					// text colour with d(color) scaled by 0.2; otherwise the range of the value in
					// second uses the highlight colour.
					if (!collapsed) {
						paint.h(highlightColor);
						// Range ends are mapped through h of the third captured object, and a
						// range whose mapped ends are equal draws nothing.
						int start = textLayoutMeasure.h(W0.H_2.e(selection));
						int end = textLayoutMeasure.h(W0.H_2.d(selection));
						if (start != end) {
							canvas.d(layout.j(start, end), paint);
						}
					} else if (!W0.H_2.b(secondaryRange)) {
						long colorBits = layoutInput.b.b();
						v0.t_2 textColor = new v0.t_2(colorBits);
						if (colorBits == 16L) {
							textColor = null;
						}
						long color = textColor != null ? textColor.a : v0.t_2.b;
						paint.h(v0.t_2.b(color, v0.t_2.d(color) * 0.2f));
						int start = textLayoutMeasure.h(W0.H_2.e(secondaryRange));
						int end = textLayoutMeasure.h(W0.H_2.d(secondaryRange));
						if (start != end) {
							canvas.d(layout.j(start, end), paint);
						}
					} else {
						long valueRange = ((c1.A_2) this.second).b;
						if (!W0.H_2.b(valueRange)) {
							paint.h(highlightColor);
							int start = textLayoutMeasure.h(W0.H_2.e(valueRange));
							int end = textLayoutMeasure.h(W0.H_2.d(valueRange));
							if (start != end) {
								canvas.d(layout.j(start, end), paint);
							}
						}
					}

					long layoutSize = layout.c;
					W0.m_2 textPainter = layout.b;

					// clip to the layout size when the text does not fit in it
					boolean clip = ((int) (layoutSize >> 32) < textPainter.d || textPainter.c
							|| (int) (layoutSize & 0xFFFFFFFFL) < textPainter.e)
							&& !K7.a_2.y(layoutInput.f, 3);
					if (clip) {
						u0.d_2 rect = n8.f_2.d(0L, app.ui.AndroidViewHelper.packSize((int) (layoutSize >> 32),
								(int) (layoutSize & 0xFFFFFFFFL)));
						// When clip is true, m() here is matched by l() in the finally block, so
						// that pairing holds even if drawing the text throws.
						canvas.m();
						canvas.e(rect, 1);
					}

					W0.A_2 paragraphStyle = layoutInput.b.a;
					h1.j_2 decorationValue = paragraphStyle.m;
					h1.m_2 foreground = paragraphStyle.a;
					// Null style fields fall back to h1.j_2.b, app.ui.graphics.N_2.d and x0.g_2.a,
					// so the text painter never receives null for them.
					h1.j_2 textDecoration = decorationValue == null ? h1.j_2.b : decorationValue;
					app.ui.graphics.N_2 shadowValue = paragraphStyle.n;
					app.ui.graphics.N_2 shadow = shadowValue == null ? app.ui.graphics.N_2.d : shadowValue;
					x0.e_2 drawStyleValue = paragraphStyle.p;
					x0.e_2 drawStyle = drawStyleValue == null ? x0.g_2.a : drawStyleValue;

					// A foreground with a brush takes W0.m_2.h with the float from a(); without a
					// brush, W0.m_2.g gets the colour from b(). The unspecified foreground uses
					// 1.0f or v0.t_2.b instead.
					try {
						v0.o brush = foreground.d();
						h1.l unspecified = h1.l.a;
						if (brush != null) {
							W0.m_2.h(textPainter, canvas, brush,
									foreground != unspecified ? foreground.a() : 1.0f,
									shadow, textDecoration, drawStyle);
						} else {
							W0.m_2.g(textPainter, canvas,
									foreground != unspecified ? foreground.b() : v0.t_2.b,
									shadow, textDecoration, drawStyle);
						}
					} finally {
						if (clip) {
							canvas.l();
						}
					}
				}
				return Unit.INSTANCE;
			}
			case 10: {
				List editCommands = (List) object;
				c1.G textFieldCallback =
						(c1.G) ((kotlin.jvm.internal.Ref.ObjectRef) this.third).element;
				c1.A_2 textFieldValueState2 =
						((R.u_2) this.first).m(editCommands);
				if (textFieldCallback != null) {
					textFieldCallback.a(null, textFieldValueState2);
				}
				((P.A_2) this.second).a(textFieldValueState2);
				return Unit.INSTANCE;
			}
			case 11: {
				l0_2 sourceHolder = (l0_2) object;
				W0.d_2 clipSpan = (W0.d_2) this.second;
				W0.l textSpanSource = (W0.l) clipSpan.a;
				W0.G textSpanResult = textSpanSource.a();
				W0.A_2 paragraphStyle2 =
						textSpanResult != null ? textSpanResult.a : null;
				// Bits of j() enable layers: bit 1 the b style, bit 2 the c style, bit 4 the d
				// style, each merged with c() onto the result so far, starting from the a style.
				// Example: flags 5 give a.c(b), then .c(null), then .c(d).
				a0_2 modifierFlags = ((c0_2) this.third).a;
				W0.A_2 paragraphStyle3 = null;
				if ((modifierFlags.j() & 1) != 0) {
					W0.G textSpanResult2 = textSpanSource.a();
					if (textSpanResult2 != null) {
						paragraphStyle3 = textSpanResult2.b;
					}
				}
				((K0) this.first).getClass();
				if (paragraphStyle2 != null) {
					paragraphStyle3 = paragraphStyle2.c(paragraphStyle3);
				}
				W0.A_2 paragraphStyle4 = null;
				if ((modifierFlags.j() & 2) != 0) {
					W0.G textSpanResult3 = textSpanSource.a();
					if (textSpanResult3 != null) {
						paragraphStyle4 = textSpanResult3.c;
					}
				}
				if (paragraphStyle3 != null) {
					paragraphStyle4 = paragraphStyle3.c(paragraphStyle4);
				}
				W0.A_2 paragraphStyle5 = null;
				if ((modifierFlags.j() & 4) != 0) {
					W0.G textSpanResult4 = textSpanSource.a();
					if (textSpanResult4 != null) {
						paragraphStyle5 = textSpanResult4.d;
					}
				}
				if (paragraphStyle4 != null) {
					paragraphStyle5 = paragraphStyle4.c(paragraphStyle5);
				}
				// Only a non-null merged style is added, covering the span's b to c range.
				if (paragraphStyle5 != null) {
					sourceHolder.a.a(paragraphStyle5, clipSpan.b, clipSpan.c);
				}
				return Unit.INSTANCE;
			}
			case 12: {
				Throwable cause = (Throwable) object;
				// Hands the undelivered element in second to the handler in first; an exception
				// thrown by that handler is reported to the coroutine context in third instead of
				// propagating out of invoke.
				kotlinx.coroutines.internal.UndeliveredElementException errorSnapshot = kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElementCatchingException(
						(Function1) this.first, this.second, null);
				if (errorSnapshot != null) {
					kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException((kotlin.coroutines.CoroutineContext) this.third, errorSnapshot);
				}
				return Unit.INSTANCE;
			}
			case 13: {
				float floatValue2 = ((Number) object).floatValue();
				Z1_2 state = (Z1_2) this.second;
				// Each call launches a new job with the given float; earlier jobs are not
				// cancelled here, and the completion handler runs when this job ends, normally or
				// by cancellation.
				Job job =
						kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.first, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new X0_2(state, floatValue2, null));
				Lambda onCompleted = (Lambda) this.third;
				job.invokeOnCompletion(new W0_2(state, (Function0) onCompleted, 1));
				return Unit.INSTANCE;
			}
			case 14: {
				U0.i_2 semanticsNode = (U0.i_2) object;
				kotlin.reflect.KProperty[] delegatedProperties = U0.r_2.a;
				U0.s_2 descriptionKey = U0.p_2.d;
				kotlin.reflect.KProperty descriptionProperty = U0.r_2.a[2];
				// The string in first is always set under descriptionKey; the extra action is
				// added only while the state reads Open, so any other state exposes just the
				// description.
				descriptionKey.a(semanticsNode, (String) this.first);
				StateFlowHolder state = (StateFlowHolder) this.second;
				if ((Z.e0_2) state.animatable.g.getValue() == Z.e0_2.Open) {
					p1_2 dismissAction = new p1_2(state, (kotlinx.coroutines.CoroutineScope) this.third);
					semanticsNode.f(U0.h_2.t, new U0.a_2(null, dismissAction));
				}
				return Unit.INSTANCE;
			}
			case 15: {
				O_2 drawScope12 = (O_2) object;
				boolean lookahead = ((L0.J_2) this.first).s();
				a0.x_2 scrollableMeasureState = (a0.x_2) this.second;
				// The offset applies only along the orientation, and the other axis gets 0.
				// Example: horizontal with offset 12.6 places at x 13 and y 0 after rounding.
				float offset = lookahead
						? scrollableMeasureState.Z.d().d(scrollableMeasureState.Z.h.getValue())
						: scrollableMeasureState.Z.f();
				F.W orientation = scrollableMeasureState.b0;
				float offsetX = orientation == F.W.Horizontal ? offset : 0.0f;
				float offsetY = orientation == F.W.Vertical ? offset : 0.0f;
				O_2.d(drawScope12, (P_2) this.third, kotlin.math.MathKt.roundToInt(offsetX), kotlin.math.MathKt.roundToInt(offsetY));
				return Unit.INSTANCE;
			}
			case 16: {
				U publishTrackImpl = (o3_2) object;
				// Fills the add-track request with width, height, source, the layers in third and
				// one or two codecs; each write through y is preceded by d() on the same builder.
				Intrinsics.checkNotNullParameter(publishTrackImpl, "$this$publishTrackImpl");
				f7.p_2 localTrackPublication = (f7.p_2) this.first;
				f7.y_2 dimensions = localTrackPublication.g();
				publishTrackImpl.d();
				((LivekitRtc$AddTrackRequest) publishTrackImpl.y).setWidth(dimensions.a);
				f7.y_2 dimensions2 = localTrackPublication.g();
				publishTrackImpl.d();
				((LivekitRtc$AddTrackRequest) publishTrackImpl.y).setHeight(dimensions2.b);
				kotlin.jvm.internal.Ref.ObjectRef optionsRef = (kotlin.jvm.internal.Ref.ObjectRef) this.second;
				f7.B_2 trackSourceHolder =
						((d7.F_2) optionsRef.element).g;
				// A source from the options wins; otherwise the publication's h().a flag picks
				// SCREEN_SHARE, and false picks CAMERA.
				H2_2 source = trackSourceHolder != null ? trackSourceHolder.a() : localTrackPublication.h().a ?
						H2_2.SCREEN_SHARE : H2_2.CAMERA;
				publishTrackImpl.d();
				((LivekitRtc$AddTrackRequest) publishTrackImpl.y).setSource(source);
				Iterable layers = (Iterable) (List) this.third;
				publishTrackImpl.d();
				((LivekitRtc$AddTrackRequest) publishTrackImpl.y).addAllLayers(layers);
				// The primary codec carries the options' codec name and the id of the
				// publication's track.
				U codecBuilder = LivekitRtc$SimulcastCodec.newBuilder();
				String codecName = ((d7.F_2) optionsRef.element).d;
				codecBuilder.d();
				((LivekitRtc$SimulcastCodec) codecBuilder.y).setCodec(codecName);
				String trackId = localTrackPublication.l_2.id();
				codecBuilder.d();
				((LivekitRtc$SimulcastCodec) codecBuilder.y).setCid(trackId);
				LivekitRtc$SimulcastCodec primaryCodec = (LivekitRtc$SimulcastCodec) codecBuilder.b();
				publishTrackImpl.d();
				((LivekitRtc$AddTrackRequest) publishTrackImpl.y).addSimulcastCodecs(primaryCodec);
				d7.F_2 trackPublicationState =
						(d7.F_2) optionsRef.element;
				d7.c_2 trackCodecState = trackPublicationState.f;
				// A second codec is added only when a backup name exists and differs from the
				// primary name, and it is sent with an empty cid. Example: primary "x" with backup
				// "x" yields one codec, backup "y" yields two.
				if ((trackCodecState != null ? trackCodecState.a : null) != null) {
					String backupCodecName = trackCodecState != null ? trackCodecState.a : null;
					if (!Intrinsics.areEqual(trackPublicationState.d, backupCodecName)) {
						U secondBuilder = LivekitRtc$SimulcastCodec.newBuilder();
						d7.c_2 trackCodecState2 =
								((d7.F_2) optionsRef.element).f;
						Intrinsics.checkNotNull(trackCodecState2);
						String secondCodecName = trackCodecState2.a;
						secondBuilder.d();
						((LivekitRtc$SimulcastCodec) secondBuilder.y).setCodec(secondCodecName);
						secondBuilder.d();
						((LivekitRtc$SimulcastCodec) secondBuilder.y).setCid("");
						LivekitRtc$SimulcastCodec codec = (LivekitRtc$SimulcastCodec) secondBuilder.b();
						publishTrackImpl.d();
						((LivekitRtc$AddTrackRequest) publishTrackImpl.y).addSimulcastCodecs(codec);
					}
				}
				return Unit.INSTANCE;
			}
			case 17: {
				c0.G result = (c0.G) object;
				androidx.activity.OnBackPressedDispatcher dispatcher = (androidx.activity.OnBackPressedDispatcher) this.first;
				androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) this.second;
				i.a_2 observerCallback = (i.a_2) this.third;
				// The dispatcher ties the callback to the owner's lifecycle, adding and removing
				// it as that lifecycle moves; the returned object holds the same callback for the
				// caller.
				dispatcher.addCallback(owner, observerCallback);
				return new L.v_2(6, observerCallback);
			}
			case 18: {
				c0.G result2 = (c0.G) object;
				l0.h_2 registry = (l0.h_2) this.first;
				Map map = registry.b;
				// Keys must be unique in map b: registering an equal key a second time throws
				// before any state changes. On success the key is first removed from a, then the
				// entry in third is stored under it in b.
				if (map.containsKey(this.second)) {
					throw new IllegalArgumentException(
							("Key " + this.second + " was used multiple times ").toString());
				}
				registry.a.remove(this.second);
				map.put(this.second, (l0.f_2) this.third);
				return new l0.g_2((l0.f_2) this.third, registry, this.second);
			}
			case 19: {
				v0.q_2 canvas = ((x0.d_2) object).B().q();
				l1.g_2 viewHolder = (l1.n_2) this.first;
				// Views with visibility 8, which is View.GONE, are skipped entirely. The i0 flag
				// is raised only around this draw, and the view in third is drawn only when the
				// node's owner is an O0.z_2.
				if (viewHolder.getView().getVisibility() != 8) {
					viewHolder.i0 = true;
					Object owner = ((N0.F_2) this.second).J;
					O0.z_2 androidComposeView = owner instanceof O0.z_2 ? (O0.z_2) owner : null;
					if (androidComposeView != null) {
						Canvas androidCanvas = v0.d_2.a(canvas);
						androidComposeView.getAndroidViewsHandler$ui_release().getClass();
						((l1.n_2) this.third).draw(androidCanvas);
					}
					viewHolder.i0 = false;
				}
				return Unit.INSTANCE;
			}
			case 20: {
				kotlin.jvm.internal.Ref.ObjectRef jobRef = (kotlin.jvm.internal.Ref.ObjectRef) this.first;
				// The job recorded by the previous call is cancelled before a new one is launched
				// and stored back, so only the latest launch through this ref stays tracked.
				Job job = (Job) jobRef.element;
				if (job != null) {
					job.cancel(null);
				}
				kotlin.coroutines.jvm.internal.SuspendLambda block = (kotlin.coroutines.jvm.internal.SuspendLambda) this.third;
				l7.b_2 call = new l7.b_2((Function2) block, object, null);
				jobRef.element = kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.second, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, call);
				return Unit.INSTANCE;
			}
			case 21: {
				J.i_2 lazyColumn = (J.i_2) object;
				Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");

				ChatViewModel viewModel3 = (ChatViewModel) this.first;
				int size3 = viewModel3.eventChannel.size();
				// One list item per user in eventChannel, keyed by username; each item also gets
				// its index and both captured callbacks.
				for (int index = 0; index < size3; index++) {
					User user = (User) viewModel3.eventChannel.get(index);
					a.a_2.p(lazyColumn, user.getUsername(), new k0.a_2(1008980246, new ListItemContent(user, viewModel3, index, (OpenChatOrProfileLambda) this.second, (OpenChatOrProfileLambda) this.third), true));
				}
				return Unit.INSTANCE;
			}
			case 22: {
				K.h_2 lazyVerticalGrid = (K.h_2) object;
				Intrinsics.checkNotNullParameter(lazyVerticalGrid, "$this$LazyVerticalGrid");
				PlayerViewModel2 viewModel2 = (PlayerViewModel2) this.first;
				int size2 = viewModel2.pendingEvents.size();
				// One grid item per pending event, keyed by the message id, with the scope, state
				// and view model passed into its content.
				for (int index = 0; index < size2; index++) {
					ChatMessageItem messageItem = (ChatMessageItem) viewModel2.pendingEvents.get(index);
					String key = messageItem.id;
					k0.a_2 content = new k0.a_2(367210501, new GridItemContent(messageItem, (kotlinx.coroutines.CoroutineScope) this.second, (Z1_2) this.third, viewModel2, 1), true);
					J.g_2 keyFactory = new J.g_2(2, key);
					K.g_2 span = K.g_2.z;
					J.g_2 contentType = new J.g_2(3, null);
					J.h_2 itemContent = new J.h_2(1, content);
					k0.a_2 wrappedContent = new k0.a_2(-34608120, itemContent, true);
					lazyVerticalGrid.g.c(new K.f_2(keyFactory, span, contentType, wrappedContent));
				}
				return Unit.INSTANCE;
			}
			case 23: {
				J.i_2 lazyColumn2 = (J.i_2) object;
				Intrinsics.checkNotNullParameter(lazyColumn2, "$this$LazyColumn");
				PlayerViewModel2 viewModel = (PlayerViewModel2) this.first;
				int size = viewModel.messages.size();
				for (int index = 0; index < size; index++) {
					m0.p_2 messages2 = viewModel.messages;
					RoomMessage message = (RoomMessage) messages2.get(index);
					boolean showAvatarAndName = true;
					// The avatar and name are hidden only when the sender matches the previous
					// message and the previous message's type ordinal is 1, 2 or 3.
					if (index > 0) {
						RoomMessage previousMessage = (RoomMessage) messages2.get(index - 1);
						if (Intrinsics.areEqual(message.sender, previousMessage.sender)) {
							// Example: two consecutive messages from the same sender where the
							// earlier one has type ordinal 2 hide the avatar on the later one;
							// ordinal 0 shows it.
							int ordinal = previousMessage.type.ordinal();
							if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
								showAvatarAndName = false;
							}
						}
					}
					// Items are keyed by message id, and each receives the captured string, the
					// computed flag, the view model and the context.
					a.a_2.p(lazyColumn2, message.id, new k0.a_2(2098556162, new ChatItemComposable(message, (String) this.second, showAvatarAndName, (PlayerViewModel2) this.first, (Context) this.third), true));
				}
				return Unit.INSTANCE;
			}
			case 24: {
				u0_2 traversableNode = (u0_2) object;
				r0.d_2 dragAndDropTarget = (r0.d_2) traversableNode;
				// Only targets registered with the drag-and-drop manager are tested; the first one
				// containing the drag point is stored in the ref in first and ends the traversal.
				if (((O0.u0_2) ((O0.z_2) N0.f_2.u((r0.d_2) this.second)).getDragAndDropManager()).b.contains(dragAndDropTarget)) {
					DragEvent dragEvent = (DragEvent) ((p3.B_2) this.third).x;
					if (F1_2.d(dragAndDropTarget, n1.a_2.a(dragEvent.getX(), dragEvent.getY()))) {
						((kotlin.jvm.internal.Ref.ObjectRef) this.first).element = traversableNode;
						return t0_2.CancelTraversal;
					}
				}
				return t0_2.ContinueTraversal;
			}
			case 25: {
				t0.r_2 focusTarget = (t0.r_2) object;
				// Returns false once the search reaches its starting target, throws if it reaches
				// the root held by the owner, and otherwise returns what onFound answers.
				if (Intrinsics.areEqual(focusTarget, (t0.r_2) this.first)) {
					return Boolean.FALSE;
				}
				androidx.compose.ui.focus.b_2 focusOwner = (androidx.compose.ui.focus.b_2) this.second;
				if (Intrinsics.areEqual(focusTarget, focusOwner.f)) {
					throw new IllegalStateException("Focus search landed at the root.");
				}
				boolean found = (Boolean) ((Function1) (Lambda) this.third).invoke(focusTarget);
				return found;
			}
			default: {
				String it = (String) object;
				Intrinsics.checkNotNullParameter(it, "it");
				StateFlowHolder state = (StateFlowHolder) this.third;
				// Launches the preload with the captured state and then opens the room named by
				// the argument; openRoom is called without waiting for the launched coroutine.
				kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.first, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PreloadContinuation(state, null));
				boolean inProgress = RoomActivity.isRoomActive;
				((RoomActivity) this.second).getRoomState().openRoom(it, true);
				return Unit.INSTANCE;
			}
		}
	}
}
