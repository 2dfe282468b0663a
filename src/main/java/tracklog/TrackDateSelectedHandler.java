/*
 * Handles a click on a position in the date strip. It compares the clicked day with the view
 * model's selected date by calendar day of year and year. When they differ, it publishes a copy of
 * the days state with the new index and UPDATE_INDEX, then asks the view model to load the logs of
 * the current trackID for the clicked date. Clicking the already selected day does nothing.
 */
package tracklog;

import java.util.Calendar;
import java.util.Date;

import wa.online.tracker.familog.ui.tracklog.TrackDateUpdateEvent;
import wa.online.tracker.familog.ui.tracklog.TrackLogFragment;
import wa.online.tracker.familog.ui.tracklog.TrackLogFragmentViewModel;

public final class TrackDateSelectedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TrackLogFragment fragment;

    public TrackDateSelectedHandler(TrackLogFragment trackLogFragment) {
        super(1);
        this.fragment = trackLogFragment;
    }

    @Override
    public java.lang.Object invoke(java.lang.Object position) {
        int index = ((java.lang.Number) position).intValue();
        TrackLogFragment trackLogFragment = this.fragment;
        TrackLogFragmentViewModel viewModel = trackLogFragment.getViewModel();
        TrackDateListViewState daysState = viewModel.requireDaysState();
        Date clickedDate = daysState.trackDateItemViewStateList.get(index).trackDate.getValue();
        Date selectedDate = viewModel.getSelectedDate();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedDate, "dateOne");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickedDate, "dateTwo");
        // Both calendars use the default time zone, so two instants count as the same day when
        // they fall on the same local calendar day. The same day of year in different years still
        // counts as different.
        Calendar selectedCalendar = Calendar.getInstance();
        Calendar clickedCalendar = Calendar.getInstance();
        selectedCalendar.setTime(selectedDate);
        clickedCalendar.setTime(clickedDate);
        // only a click on another day than the selected one reloads the log
        if (!(selectedCalendar.get(Calendar.DAY_OF_YEAR) == clickedCalendar.get(Calendar.DAY_OF_YEAR) && selectedCalendar.get(Calendar.YEAR) == clickedCalendar.get(Calendar.YEAR))) {
            viewModel.mutableDaysState.setValue(TrackDateListViewState.copy(viewModel.requireDaysState(), null, index, TrackDateUpdateEvent.UPDATE_INDEX, 1));
            kotlin.collections.IndexedValue<Date> trackDate = daysState.trackDateItemViewStateList.get(index).trackDate;
            String trackID = viewModel.trackID;
            if (trackID != null) {
                viewModel.loadLogs(trackID, trackDate.getValue());
                return kotlin.Unit.INSTANCE;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trackID");
            throw null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
