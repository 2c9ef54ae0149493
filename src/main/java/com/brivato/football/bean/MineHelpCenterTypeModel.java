/*
 * A help category holding its name, icon and articles. open is a local expand flag, false until
 * setOpen is called.
 */
package com.brivato.football.bean;

import java.util.List;

public class MineHelpCenterTypeModel {

    private String typeName;
    private String icon;
    private List<MineHelpCenterModel> articleList;
    private boolean open;

    public String getTypeName() {
        return typeName;
    }

    public String getIcon() {
        return icon;
    }

    public List<MineHelpCenterModel> getArticleList() {
        return articleList;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
