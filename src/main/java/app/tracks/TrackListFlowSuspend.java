/*
 * Implements a two-argument suspend block that does no work. invoke builds a fresh instance
 * through create and then runs invokeSuspend with Unit. invokeSuspend rethrows a failed result and
 * otherwise returns Unit at once, without ever suspending.
 */
package app.tracks;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/** Пустой блок потока списка треков: ничего не делает и возвращает Unit. */
@DebugMetadata(c = "wa.online.tracker.familog.repository.tracks.TrackListRepository$getTrackListFlow$2", f = "TrackListRepository.kt", l = {}, m = "invokeSuspend")
public final class TrackListFlowSuspend extends SuspendLambda implements Function2 {
    @Override
    @Nullable
    public Object invoke(@Nullable Object receiver, @Nullable Object it) {
        // The second argument is cast to Continuation and becomes the completion of the new
        // instance, while create discards the receiver.
        return ((TrackListFlowSuspend)this.create(receiver, (Continuation) it)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object value) {
        // Rethrows the exception if the incoming value is a failed Result; otherwise execution
        // falls through.
        ResultKt.throwOnFailure(value);
        return Unit.INSTANCE;
    }

    public TrackListFlowSuspend(Continuation<? super TrackListFlowSuspend> completion) {
        // The arity of 2 matches the Function2 contract.
        super(2, completion);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // Each call returns a new instance, so no state is shared between runs.
        return (Continuation<Unit>)((Continuation)(new TrackListFlowSuspend((Continuation) completion)));
    }
}
