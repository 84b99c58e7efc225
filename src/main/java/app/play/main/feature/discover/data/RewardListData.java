package app.play.main.feature.discover.data;

import java.util.ArrayList;

import app.proto.GameResponse;

/** The reward block of the discover list: tasks that earn rewards. */
public class RewardListData {
    private long count;
    private ArrayList<GameResponse> tasks;
    private int order;
    private String remark;

    public void setCount(long count) {
        this.count = count;
    }

    public ArrayList<GameResponse> getTasks() {
        return tasks;
    }

    public void setTasks(ArrayList<GameResponse> tasks) {
        this.tasks = tasks;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
