/*
 * Holds one variable of a linear constraint solver: its id, its row index, a value once it is
 * fixed, and the rows that reference it. Rows register and unregister through addClientRow and
 * removeClientRow. setFinalValue and removeClients walk that list, call back into each row and
 * then empty it. reset puts the fields back to their starting values, with type set to UNKNOWN and
 * the scratch array zeroed.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public float computedValue;
    public boolean inGoal;
    public int id;
    public int index;
    public int usageCount;
    public boolean isConstant;
    public final float[] strengthVector;
    public final float[] scratch;
    /**
     * Rows referencing this variable, kept without duplicates in slots 0 to clientCount-1. The
     * array starts at 16 slots and doubles when full.
     */
    public SolverRow[] clientRows;
    public int clientCount;
    public int lastMark;
    public androidx.constraintlayout.core.SolverVariable.Type type;

    public SolverVariable(androidx.constraintlayout.core.SolverVariable.Type type) {
        this.id = -1;
        this.index = -1;
        this.usageCount = 0;
        this.isConstant = false;
        this.strengthVector = new float[9];
        this.scratch = new float[9];
        this.clientRows = new SolverRow[16];
        this.clientCount = 0;
        this.lastMark = 0;
        this.type = type;
    }

    public final void reset() {
        this.type = androidx.constraintlayout.core.SolverVariable.Type.UNKNOWN;
        this.usageCount = 0;
        this.id = -1;
        this.index = -1;
        this.computedValue = 0.0F;
        this.isConstant = false;
        int counts = this.clientCount;
        for (int j = 0; j < counts; j++) {
            this.clientRows[j] = null;
        }
        this.clientCount = 0;
        this.lastMark = 0;
        this.inGoal = false;
        Arrays.fill(this.scratch, 0.0F);
    }

    public final void addClientRow(SolverRow row) {
        int counts = this.clientCount;
        for (int j = 0; j < counts; j++) {
            if (this.clientRows[j] == row) {
                return;
            }
        }
        // With all 16 initial slots taken, adding a 17th row first copies into a 32-slot array and
        // then stores the row at index 16.
        if (counts >= this.clientRows.length) {
            this.clientRows = Arrays.copyOf(this.clientRows, this.clientRows.length * 2);
        }
        this.clientRows[this.clientCount] = row;
        this.clientCount++;
    }

    public final void removeClientRow(SolverRow row) {
        int counts = this.clientCount;
        for (int j = 0; j < counts; j++) {
            if (this.clientRows[j] == row) {
                // Shifts the later rows one slot left over the removed one, so order is kept. A
                // row that is not present leaves the list unchanged.
                while (j < counts - 1) {
                    this.clientRows[j] = this.clientRows[j + 1];
                    j++;
                }
                this.clientCount--;
                break;
            }
        }
    }

    public final void setFinalValue(LinearSystem linearSystem, float value) {
        this.computedValue = value;
        this.isConstant = true;
        int counts = this.clientCount;
        // index -1 unties the variable from any row. Each client row is then told to update using
        // this fixed value, and the list is emptied afterwards.
        this.index = -1;
        for (int j = 0; j < counts; j++) {
            this.clientRows[j].updateFromVariable(linearSystem, this, false);
        }
        this.clientCount = 0;
    }

    public final void removeClients(LinearSystem linearSystem, SolverRow solverRow) {
        int counts = this.clientCount;
        for (int j = 0; j < counts; j++) {
            this.clientRows[j].removeFromVariable(linearSystem, solverRow, false);
        }
        this.clientCount = 0;
    }

    @Override
    public int compareTo(Object object) {
        // Orders by id: ids 3 and 5 give -2, so the lower id sorts first.
        return this.id - ((SolverVariable) object).id;
    }

    public String toString() {
        return "" + this.id;
    }
}
