/*
 * Holds four strings, name, sname, href and image, with plain accessors. It is Serializable with
 * no declared serialVersionUID, so Java computes one from the class shape. Changing its fields
 * therefore stops older serialized copies from being read back.
 */
package com.example.wanfengyu.bean;

import java.io.Serializable;

/** Held in HomeInfo, which the home tab keeps in its arguments. */
public class ShareBean implements Serializable {
    private String name;
    private String sname;
    private String href;
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
