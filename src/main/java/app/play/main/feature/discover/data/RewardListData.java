package app.play.main.feature.discover.data;

import java.util.ArrayList;
import java.util.List;

import app.client.game.module.main.data.TryPlayItemData;

import app.proto.GameResponse;

/** The reward block of the discover list: tasks that earn rewards. */
public class RewardListData {
    /** The block's count of games (the first commit's gameCount). */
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

    /** The module's title: the block's remark. */
    public String getTitle() {
        return remark;
    }

    /** No block gives a title image: the title shows as text. */
    public String getTitleImageUrl() {
        return null;
    }

    /** The coins the module's tasks reward in all. */
    public long getRewardCoin() {
        long coins = 0;
        if (tasks != null) {
            for (GameResponse task : tasks) {
                coins += task.getAwardCoin();
            }
        }
        return coins;
    }

    /** The tasks' games, in task order. */
    public List<TryPlayItemData> getGames() {
        List<TryPlayItemData> games = new ArrayList<>();
        if (tasks != null) {
            for (GameResponse task : tasks) {
                games.add(new TryPlayItemData(task));
            }
        }
        return games;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
