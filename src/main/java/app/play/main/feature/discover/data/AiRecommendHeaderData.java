package app.play.main.feature.discover.data;

import java.util.List;

import app.proto.GameResponse;

/** The discover list's header: the reward tips (title and content each). */
public class AiRecommendHeaderData {
    private List<GameResponse> list;

    public List<GameResponse> getList() {
        return list;
    }

    public void setList(List<GameResponse> list) {
        this.list = list;
    }
}
