/*
 * Serializable holder of public title, count and tag fields; setCode writes the tag field.
 */
package app.model;

import java.io.Serializable;

public class Info   implements Serializable {
    public String title;
    public int count;
    public String tag;

    public void setTitle(String title){
        this.title=title;
    }

    public void setCount(int c){
        this.count=c;
    }

    public void setCode(String code){
        this.tag=code;
    }

}
