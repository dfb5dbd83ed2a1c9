package tai.mengzhu.circle.entity;

import java.io.Serializable;

public class FishModel implements Serializable {
    public String name;
    public String des;

    public FishModel(String name, String des) {
        this.name = name;
        this.des = des;
    }
}
