/*
 * Holds one solver row's nonzero coefficients keyed by variable id and keeps each variable's row
 * bookkeeping in step. put and add raise usageInRowCount and call addToRow on each new link.
 * remove and add lower the count on each unlink, with removeFromRow behind a flag, while clear
 * calls removeFromRow only. put overwrites a coefficient or unlinks it on zero, add accumulates
 * and unlinks once a sum falls within 0.001 of zero, and substituteRow builds on get, remove and
 * add. Inserts reuse a freed slot when one is found and otherwise double all three arrays.
 */
package app.solver;

import caches.SolverCache;

import java.util.Arrays;

/**
 * Sparse row of coefficients, kept as a linked list inside three parallel arrays. head is the
 * first slot, nextIndices links slots, and -1 ends the list. Nodes stay sorted by ascending
 * variable.id, and every walk also stops after size steps.
 */
public class CoefficientList implements SolverRow.RowVariables {

    /**
     * indexedVariables turns a stored id back into its SolverVariable for toString, clear and
     * getVariable.
     */
    public final SolverCache cache;
    public final SolverRow row;
    /**
     * Number of linked nodes. Every walk stops after this many steps even if no -1 link is
     * reached.
     */
    public int size;
    /**
     * Length of the three arrays: 8 at first, doubled each time an insert finds no slot.
     */
    public int capacity;
    public int[] variableIds;
    public int[] nextIndices;
    public float[] coefficients;
    public int head;
    /**
     * Slot bookkeeping for inserts. While isFull is false, the next node goes to tail + 1; once
     * full, tail is clamped to the last slot and then moved to each slot freed by remove or add.
     */
    public int tail;
    public boolean isFull;

    public CoefficientList(SolverRow row, SolverCache cache) {
        this.size = 0;
        this.capacity = 8;
        this.variableIds = new int[this.capacity];
        this.nextIndices = new int[this.capacity];
        this.coefficients = new float[this.capacity];
        this.head = -1;
        this.tail = -1;
        this.isFull = false;
        this.row = row;
        this.cache = cache;
    }

    @Override
    public String toString() {
        String result = "";
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            result = (result + " -> ") + this.coefficients[current] + " : ";
            result += ((SolverVariable[]) this.cache.indexedVariables)[this.variableIds[current]];
            current = this.nextIndices[current];
            count++;
        }
        return result;
    }

    /**
     * index is a position in list order, which is ascending id, not an array slot. A position at
     * or past size returns 0.
     */
    @Override
    public float getValueAt(int index) {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            if (count == index) {
                return this.coefficients[current];
            }
            current = this.nextIndices[current];
            count++;
        }
        return 0.0f;
    }

    @Override
    public final void clear() {
        int current = this.head;
        int count = 0;
        // Calls removeFromRow(row) on each linked variable before the list is reset; the arrays keep their
        // contents and capacity.
        while (current != -1 && count < this.size) {
            // An id with no variable in the cache is skipped but still counted.
            SolverVariable variable = ((SolverVariable[]) this.cache.indexedVariables)[this.variableIds[current]];
            if (variable != null) {
                variable.removeFromRow(this.row);
            }
            current = this.nextIndices[current];
            count++;
        }
        this.head = -1;
        this.tail = -1;
        this.isFull = false;
        this.size = 0;
    }

    /**
     * An absent variable reads as 0, the same value put treats as removal.
     */
    @Override
    public final float get(SolverVariable variable) {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            if (this.variableIds[current] == variable.id) {
                return this.coefficients[current];
            }
            current = this.nextIndices[current];
            count++;
        }
        return 0.0f;
    }

    @Override
    public final void put(SolverVariable variable, float value) {
        // Storing zero means unlinking, so put never leaves a zero coefficient in the list.
        if (value == 0.0f) {
            remove(variable, true);
            return;
        }
        int current = this.head;
        // An empty list always places its head in slot 0. On a new list, tail goes from -1 to 0.
        if (current == -1) {
            this.head = 0;
            this.coefficients[this.head] = value;
            this.variableIds[this.head] = variable.id;
            this.nextIndices[this.head] = -1;
            // usageInRowCount rises on every new link and falls on every unlink; addToRow(row)
            // runs on each new link.
            variable.usageInRowCount++;
            variable.addToRow(this.row);
            this.size++;
            if (!this.isFull) {
                this.tail++;
                if (this.tail >= this.variableIds.length) {
                    this.isFull = true;
                    this.tail = this.variableIds.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int insertAfter = -1;
        int count = 0;
        // Also records insertAfter, the last node with a smaller id, so the new node keeps the list
        // ascending.
        while (current != -1 && count < this.size) {
            if (this.variableIds[current] == variable.id) {
                this.coefficients[current] = value;
                return;
            }
            if (this.variableIds[current] < variable.id) {
                insertAfter = current;
            }
            current = this.nextIndices[current];
            count++;
        }
        int targetIndex;
        // Example: capacity 8, size 3, tail 2 and not full puts the new node in slot 3. When full,
        // tail is the last slot or one freed by remove or add; if that slot still holds an id, the
        // target is pushed past the end.
        if (this.isFull) {
            targetIndex = this.tail;
        } else {
            targetIndex = this.tail + 1;
        }
        if (this.isFull && this.variableIds[targetIndex] != -1) {
            targetIndex = this.variableIds.length;
        }
        // When the target is past the end but fewer than length nodes are linked, the first slot
        // whose id is -1 is reused instead of growing.
        if (targetIndex >= this.variableIds.length && this.size < this.variableIds.length) {
            for (int i = 0; i < this.variableIds.length; i++) {
                if (this.variableIds[i] == -1) {
                    targetIndex = i;
                    break;
                }
            }
        }
        // Growth example: with length 8, the capacity becomes 16, the node goes to slot 8 and tail
        // is set to 7, which the increment below moves to 8. copyOf pads the new slots with zeros.
        if (targetIndex >= this.variableIds.length) {
            targetIndex = this.variableIds.length;
            this.capacity *= 2;
            this.isFull = false;
            this.tail = targetIndex - 1;
            this.coefficients = Arrays.copyOf(this.coefficients, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[targetIndex] = variable.id;
        this.coefficients[targetIndex] = value;
        // A node with no smaller id becomes the new head. Otherwise it is spliced in right after
        // insertAfter.
        if (insertAfter != -1) {
            this.nextIndices[targetIndex] = this.nextIndices[insertAfter];
            this.nextIndices[insertAfter] = targetIndex;
        } else {
            this.nextIndices[targetIndex] = this.head;
            this.head = targetIndex;
        }
        variable.usageInRowCount++;
        variable.addToRow(this.row);
        this.size++;
        if (!this.isFull) {
            this.tail++;
        }
        // Filling every slot marks the list full even when tail has not reached the end.
        if (this.size >= this.variableIds.length) {
            this.isFull = true;
        }
        if (this.tail >= this.variableIds.length) {
            this.isFull = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    @Override
    public void add(SolverVariable variable, float value, boolean removeFromCache) {
        // Values with magnitude under 0.001 are ignored entirely: add(v, 0.0005f) neither adds a
        // node nor touches v.
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        int current = this.head;
        if (current == -1) {
            this.head = 0;
            this.coefficients[this.head] = value;
            this.variableIds[this.head] = variable.id;
            this.nextIndices[this.head] = -1;
            variable.usageInRowCount++;
            variable.addToRow(this.row);
            this.size++;
            if (!this.isFull) {
                this.tail++;
                if (this.tail >= this.variableIds.length) {
                    this.isFull = true;
                    this.tail = this.variableIds.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int insertAfter = -1;
        int count = 0;
        while (current != -1 && count < this.size) {
            if (this.variableIds[current] == variable.id) {
                this.coefficients[current] = this.coefficients[current] + value;
                // Example: 0.5 plus -0.4995 gives about 0.0005, which is snapped to 0 and then
                // unlinked below.
                if (this.coefficients[current] > -0.001f && this.coefficients[current] < 0.001f) {
                    this.coefficients[current] = 0.0f;
                }
                if (this.coefficients[current] == 0.0f) {
                    if (current == this.head) {
                        this.head = this.nextIndices[current];
                    } else {
                        // insertAfter is the predecessor here because the list is ascending: every
                        // node before current has a smaller id.
                        this.nextIndices[insertAfter] = this.nextIndices[current];
                    }
                    // The flag gates only removeFromRow(row); usageInRowCount and size are
                    // adjusted either way.
                    if (removeFromCache) {
                        variable.removeFromRow(this.row);
                    }
                    if (this.isFull) {
                        // A full list points tail at the freed slot so the next insert tries it
                        // first.
                        this.tail = current;
                    }
                    variable.usageInRowCount--;
                    this.size--;
                    return;
                }
                // A sum that stays nonzero keeps the node in place with its new coefficient.
                return;
            } else {
                if (this.variableIds[current] < variable.id) {
                    insertAfter = current;
                }
                current = this.nextIndices[current];
                count++;
            }
        }
        int targetIndex;
        if (this.isFull) {
            targetIndex = this.tail;
        } else {
            targetIndex = this.tail + 1;
        }
        if (this.isFull && this.variableIds[targetIndex] != -1) {
            targetIndex = this.variableIds.length;
        }
        if (targetIndex >= this.variableIds.length && this.size < this.variableIds.length) {
            for (int i = 0; i < this.variableIds.length; i++) {
                if (this.variableIds[i] == -1) {
                    targetIndex = i;
                    break;
                }
            }
        }
        if (targetIndex >= this.variableIds.length) {
            targetIndex = this.variableIds.length;
            this.capacity *= 2;
            this.isFull = false;
            this.tail = targetIndex - 1;
            this.coefficients = Arrays.copyOf(this.coefficients, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[targetIndex] = variable.id;
        this.coefficients[targetIndex] = value;
        if (insertAfter != -1) {
            this.nextIndices[targetIndex] = this.nextIndices[insertAfter];
            this.nextIndices[insertAfter] = targetIndex;
        } else {
            this.nextIndices[targetIndex] = this.head;
            this.head = targetIndex;
        }
        variable.usageInRowCount++;
        variable.addToRow(this.row);
        this.size++;
        if (!this.isFull) {
            this.tail++;
        }
        if (this.tail >= this.variableIds.length) {
            this.isFull = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    /**
     * Returns the removed coefficient, or 0 when the variable is absent. previous trails current
     * so the link into the matched node can be redirected.
     */
    @Override
    public final float remove(SolverVariable variable, boolean updateCache) {
        int current = this.head;
        if (current == -1) {
            return 0.0f;
        }
        int previous = -1;
        int count = 0;
        while (current != -1 && count < this.size) {
            if (this.variableIds[current] == variable.id) {
                if (current == this.head) {
                    this.head = this.nextIndices[current];
                } else {
                    this.nextIndices[previous] = this.nextIndices[current];
                }
                if (updateCache) {
                    variable.removeFromRow(this.row);
                }
                variable.usageInRowCount--;
                this.size--;
                // Marking the slot with id -1 lets the free-slot scan in put and add find it.
                this.variableIds[current] = -1;
                if (this.isFull) {
                    this.tail = current;
                }
                // Unlinking leaves the coefficient in its slot, so it can still be returned.
                return this.coefficients[current];
            }
            previous = current;
            current = this.nextIndices[current];
            count++;
        }
        return 0.0f;
    }

    /**
     * Negates every linked coefficient in place. Unlinked slots are left as they are.
     */
    @Override
    public void invert() {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            this.coefficients[current] = this.coefficients[current] * -1.0f;
            current = this.nextIndices[current];
            count++;
        }
    }

    /**
     * Divides in place. A divisor of 0 gives infinities or NaN under float rules, and those values
     * stay linked.
     */
    @Override
    public void divideAll(float divisor) {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            this.coefficients[current] = this.coefficients[current] / divisor;
            current = this.nextIndices[current];
            count++;
        }
    }

    @Override
    public int size() {
        return this.size;
    }

    /**
     * index is a list position, as in getValueAt. Past the end this returns null.
     */
    @Override
    public SolverVariable getVariable(int index) {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            if (count == index) {
                return ((SolverVariable[]) this.cache.indexedVariables)[this.variableIds[current]];
            }
            current = this.nextIndices[current];
            count++;
        }
        return null;
    }

    @Override
    public boolean hasVariable(SolverVariable variable) {
        int current = this.head;
        if (current == -1) {
            return false;
        }
        int count = 0;
        while (current != -1 && count < this.size) {
            if (this.variableIds[current] == variable.id) {
                return true;
            }
            current = this.nextIndices[current];
            count++;
        }
        return false;
    }

    /**
     * Replaces definingRow.variable by the row that defines it. Example: this row holds x:2,
     * definingRow.variable is x, and its variables are y:3 and z:-1. x is unlinked, y gains 6 and
     * z gains -2, each merged through add, and 2 is returned. When x is absent, the value is 0,
     * every add is below the threshold, and only 0 is returned.
     */
    @Override
    public float substituteRow(SolverRow definingRow, boolean data) {
        float value = get(definingRow.variable);
        // data passes on as the flag that decides whether removeFromRow(row) is called.
        remove(definingRow.variable, data);
        SolverRow.RowVariables values = definingRow.variables;
        int count = values.size();
        for (int i = 0; i < count; i++) {
            SolverVariable nextVariable = values.getVariable(i);
            // add merges into an existing node and unlinks it if the sum falls within 0.001 of
            // zero.
            add(nextVariable, values.get(nextVariable) * value, data);
        }
        return value;
    }
}
