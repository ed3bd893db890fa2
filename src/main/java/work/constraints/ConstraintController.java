/*
 * Keeps the ids of the WorkSpecs one constraint applies to and reports them to a listener whenever
 * the tracked value, the id list or the listener changes. replaceWorkSpecs keeps the ids that the
 * subclass's isRelevant accepts, and stays registered with the tracker only while that list is
 * non-empty. The tracker pushes values into onConstraintChanged. notifyListener sends
 * onUnconstrained when the value is null or isSatisfied returns true, and onConstrained otherwise.
 */
package work.constraints;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

/**
 * Base class for controllers that track the {@link WorkSpec}s relevant to one constraint.
 */
public abstract class ConstraintController<T> implements androidx.work.impl.constraints.ConstraintListener<T> {
    /**
     * Holds the latest tracker value. It stays null until the first onConstraintChanged, and
     * notifyListener treats null as unconstrained.
     */
    private T value;

    private ConstraintTracker<T> tracker;

    /**
     * May be null; while it is, notifyListener drops every notification.
     */
    private ConstraintListener listener;

    /**
     * The list object itself is passed to listener callbacks, so a listener holding it sees later
     * clears and refills.
     */
    private final List<String> matchingWorkSpecIds = new ArrayList<>();

    /**
     * The constructor is package-private, so subclasses must sit in this package.
     */
    ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    private void notifyListener(ConstraintListener listener, T value) {
        if (matchingWorkSpecIds.isEmpty() || listener == null) {
            // Ignore this constraint.  It's not being tracked.
            return;
        }

        if (value == null || isSatisfied(value)) {
            listener.onUnconstrained(matchingWorkSpecIds);
        } else {
            listener.onConstrained(matchingWorkSpecIds);
        }
    }

    @Override
    public void onConstraintChanged(T newValue) {
        // The value is stored before notifying, so isConstrained reflects it even when no listener
        // is set.
        value = newValue;
        notifyListener(listener, newValue);
    }

    abstract boolean isRelevant(WorkSpec workSpec);
    abstract boolean isSatisfied(T value);

    public boolean isConstrained(String workSpecId) {
        // True only when a value exists, isSatisfied holds for it and the id is currently tracked.
        return value != null && isSatisfied(value) && matchingWorkSpecIds.contains(workSpecId);
    }

    public void replaceWorkSpecs(Iterable<WorkSpec> workSpecs) {
        // Rebuilds the list from scratch. If a spec appears twice in the input, its id is added
        // twice.
        matchingWorkSpecIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (isRelevant(workSpec)) {
                matchingWorkSpecIds.add(workSpec.id);
            }
        }
        if (matchingWorkSpecIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }
        notifyListener(listener, value);
    }

    /**
     * Clears ids and unregisters only when some were tracked. It sends no notification and keeps
     * value and listener.
     */
    public void reset() {
        if (!matchingWorkSpecIds.isEmpty()) {
            matchingWorkSpecIds.clear();
            tracker.removeListener(this);
        }
    }

    public void setListener(ConstraintListener listener) {
        // Setting the same listener again does nothing. A new listener is told the current state
        // at once.
        if (this.listener != listener) {
            this.listener = listener;
            notifyListener(listener, value);
        }
    }

    public interface ConstraintListener {
        void onConstrained(List<String> workSpecIds);
        void onUnconstrained(List<String> workSpecIds);
    }
}
