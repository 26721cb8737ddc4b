package com.quavolix.cn.data.entity;

/**
 * Page state shown by StatefulLayout (see ViewAdapter.bindStatefulState for the values).
 */
public class StatefulEntity {

    public int currentState;

    public StatefulEntity(int currentState) {
        this.currentState = currentState;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }
}
