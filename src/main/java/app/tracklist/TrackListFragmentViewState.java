/*
 * Immutable screen state for the track list, pairing a resource of item view states with a
 * purchase restore result. It has value equality, and a copy helper that keeps chosen fields from
 * an existing state.
 */
package app.tracklist;

import app.payment.RestoreResult;

import java.util.List;
import java.util.Objects;

import app.resource.Resource;

public final class TrackListFragmentViewState {
    public final RestoreResult purchaserInfoResult;
    public final Resource<List<TrackListItemViewState>> trackListResource;

    public TrackListFragmentViewState(
            Resource<? extends List<TrackListItemViewState>> trackListListResource,
            RestoreResult purchaserInfoResult) {
        this.trackListResource = (Resource<List<TrackListItemViewState>>) trackListListResource;
        this.purchaserInfoResult = purchaserInfoResult;
    }

    // Bits set in mask take the field from state instead of the given argument.
    public static TrackListFragmentViewState copy(TrackListFragmentViewState state,
                                                  Resource trackListResource,
                                                  RestoreResult purchaserInfoResult, int mask) {
        // Bit 1 keeps the list resource and bit 2 the restore result, so mask 3 copies state
        // unchanged and mask 0 uses both arguments.
        if ((mask & 1) != 0) {
            trackListResource = state.trackListResource;
        }

        if ((mask & 2) != 0) {
            purchaserInfoResult = state.purchaserInfoResult;
        }

        return new TrackListFragmentViewState(trackListResource, purchaserInfoResult);
    }

    // Default-argument constructor: purchaserInfoResult is always left null.
    public TrackListFragmentViewState(Resource trackListResource, RestoreResult purchaserInfoResult,
                                      int defaultsMask) {
        // The restore result argument and defaultsMask are not read by this constructor.
        this.trackListResource = trackListResource;
        this.purchaserInfoResult = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TrackListFragmentViewState)) {
            return false;
        } else {
            TrackListFragmentViewState other = (TrackListFragmentViewState) obj;
            // Resources are compared first and restore results only when they match; both
            // comparisons accept null.
            if (!Objects.equals(this.trackListResource, other.trackListResource)) {
                return false;
            } else {
                return Objects.equals(this.purchaserInfoResult, other.purchaserInfoResult);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null trackListResource throws here, while a null restore result adds 0, so a resource
        // hash of 5 with no result gives 155.
        int result = this.trackListResource.hashCode() * 31;
        RestoreResult purchaser = this.purchaserInfoResult;
        return result + (purchaser == null ? 0 : purchaser.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TrackListFragmentViewState(trackListViewStateListResource=");
        builder.append(this.trackListResource);
        builder.append(", purchaserInfoResult=");
        builder.append(this.purchaserInfoResult);
        builder.append(')');
        return builder.toString();
    }
}
