/*
 * Goal row for a linear constraint solver, holding variableCount variables that each carry nine
 * strengths, compared from slot 8 down to slot 0. getPivotCandidate picks an entering variable
 * from those not flagged in avoid. updateFromRow folds a defining row's terms into this goal and
 * drops that row's variable. addVariable and removeVariable keep each variable's inGoal flag
 * matching its membership. The shared cursor holder is pointed at each variable before its
 * strengths are read.
 */
package unnamed;

import java.util.Arrays;

public final class SolverRow extends LinearRow {
    public SolverVariable[] copyVariables;
    public SolverVariable[] variables;
    public int variableCount;
    public TaggedHolder cursor;

    public SolverRow(SolverCache cache) {
        super(cache);
    }

    @Override
    public final SolverVariable getPivotCandidate(boolean[] avoid) {
        int pivot = -1;
        candidates:
        for (int index = 0; index < this.variableCount; index++) {
            SolverVariable[] rowVariables = this.variables;
            SolverVariable candidate = rowVariables[index];
            // avoid is indexed by variable id, so it must be longer than every id in the row.
            if (!avoid[candidate.id]) {
                TaggedHolder holder = this.cursor;
                holder.value = candidate;
                int slot = 8;
                if (pivot == -1) {
                    // Accept the candidate if its highest non-zero strength is negative.
                    while (true) {
                        // A candidate with all strengths zero runs out of slots and is rejected,
                        // as is one whose first non-zero strength is positive.
                        if (slot < 0) {
                            continue candidates;
                        }
                        float strength = ((SolverVariable) holder.value).strengths[slot];
                        if (strength > 0.0f) {
                            continue candidates;
                        }
                        if (strength < 0.0f) {
                            break;
                        }
                        slot--;
                    }
                } else {
                    // Example: the best has slot 8 = 0 and slot 7 = -2; a candidate with slot 8 =
                    // 0 and slot 7 = -5 ties at 8, wins at 7 and becomes the pivot, while an exact
                    // tie keeps the earlier one.
                    SolverVariable best = rowVariables[pivot];
                    // Accept the candidate if, from the highest slot down, its first differing strength is smaller.
                    while (true) {
                        if (slot >= 0) {
                            float bestStrength = best.strengths[slot];
                            float strength = ((SolverVariable) holder.value).strengths[slot];
                            if (strength == bestStrength) {
                                slot--;
                                continue;
                            }
                            if (strength < bestStrength) {
                                break;
                            }
                        }
                        continue candidates;
                    }
                }
                // Any winner after the first is also led by a negative strength, because it
                // compares below one that is.
                pivot = index;
            }
        }
        // There is no pivot when the row is empty, every variable is avoided, or none leads with a
        // negative strength.
        if (pivot == -1) {
            return null;
        }
        return this.variables[pivot];
    }

    @Override
    public final boolean isEmpty() {
        return this.variableCount == 0;
    }

    @Override
    public final void updateFromRow(SolverSystem system, LinearRow row, boolean removeFromDefinition) {
        SolverVariable rowVariable = row.variable;
        if (rowVariable == null) {
            return;
        }
        float[] rowStrengths = rowVariable.strengths;
        RowEntries entries = row.entries;
        int count = entries.size();
        for (int i = 0; i < count; i++) {
            SolverVariable variable = entries.variableAt(i);
            float value = entries.valueAt(i);
            TaggedHolder holder = this.cursor;
            holder.value = variable;
            // addVariable sets inGoal and removeVariable clears it, so it tells whether this
            // variable is already in the goal.
            if (((SolverVariable) holder.value).inGoal) {
                boolean allZero = true;
                for (int slot = 0; slot < 9; slot++) {
                    float[] strengths = ((SolverVariable) holder.value).strengths;
                    // Existing members add the scaled row strengths, and values within 1e-4 of
                    // zero snap to zero. Example: slot 3 at 1, row slot 3 at 2 and value -0.5 give
                    // 1 + 2 × -0.5 = 0.
                    strengths[slot] = strengths[slot] + (rowStrengths[slot] * value);
                    if (Math.abs(strengths[slot]) < 1.0E-4f) {
                        ((SolverVariable) holder.value).strengths[slot] = 0.0f;
                    } else {
                        allZero = false;
                    }
                }
                // A member whose nine strengths all cancel is removed through the SolverRow in the
                // cursor's extra field.
                if (allZero) {
                    ((SolverRow) holder.extra).removeVariable((SolverVariable) holder.value);
                }
            } else {
                // A new member's strengths are replaced by the row strengths times value, with the
                // same snapping, before it joins the goal.
                for (int slot = 0; slot < 9; slot++) {
                    if (rowStrengths[slot] != 0.0f) {
                        float scaled = rowStrengths[slot] * value;
                        if (Math.abs(scaled) < 1.0E-4f) {
                            scaled = 0.0f;
                        }
                        ((SolverVariable) holder.value).strengths[slot] = scaled;
                    } else {
                        ((SolverVariable) holder.value).strengths[slot] = 0.0f;
                    }
                }
                addVariable(variable);
            }
            // The constant accumulates row constant times value once per entry: constant 1, row
            // constant 4 and value 0.5 give 3.
            this.constantValue = (row.constantValue * value) + this.constantValue;
        }
        // The defining row's own variable is then taken out of the goal; nothing happens if it is
        // absent.
        removeVariable(rowVariable);
    }

    public final void addVariable(SolverVariable variable) {
        // Capacity doubles when full, so variables must already hold a non-empty array.
        int needed = this.variableCount + 1;
        SolverVariable[] current = this.variables;
        if (needed > current.length) {
            SolverVariable[] grown = Arrays.copyOf(current, current.length * 2);
            this.variables = grown;
            this.copyVariables = Arrays.copyOf(grown, grown.length * 2);
        }
        SolverVariable[] rowVariables = this.variables;
        int count = this.variableCount;
        // There is no duplicate check; updateFromRow adds only variables whose inGoal is false.
        rowVariables[count] = variable;
        this.variableCount = count + 1;
        if (this.variableCount > 1 && rowVariables[count].id > variable.id) {
            for (int i = 0; i < this.variableCount; i++) {
                this.copyVariables[i] = this.variables[i];
            }
            Arrays.sort(this.copyVariables, 0, this.variableCount, new ModeComparator(6));
            for (int i = 0; i < this.variableCount; i++) {
                this.variables[i] = this.copyVariables[i];
            }
        }
        variable.inGoal = true;
        variable.addToRow(this);
    }

    public final void removeVariable(SolverVariable variable) {
        for (int i = 0; i < this.variableCount; i++) {
            if (this.variables[i] == variable) {
                // Removal shifts later entries left by one, so removing b from [a, b, c] leaves
                // [a, c] with count 2. Only the first match goes, and an absent variable leaves
                // count and inGoal unchanged.
                int index = i;
                while (true) {
                    int count = this.variableCount;
                    if (index >= count - 1) {
                        this.variableCount = count - 1;
                        variable.inGoal = false;
                        return;
                    }
                    SolverVariable[] rowVariables = this.variables;
                    int next = index + 1;
                    rowVariables[index] = rowVariables[next];
                    index = next;
                }
            }
        }
    }

    @Override
    public final String toString() {
        TaggedHolder holder = this.cursor;
        String str = " goal -> (" + this.constantValue + ") : ";
        for (int i = 0; i < this.variableCount; i++) {
            holder.value = this.variables[i];
            str = str + holder + " ";
        }
        return str;
    }
}
