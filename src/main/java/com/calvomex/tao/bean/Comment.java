/*
 * Plain holder of a comment: author, profile, content, total count and keywords each with its own
 * count.
 */
package com.calvomex.tao.bean;

import java.util.ArrayList;
import java.util.List;

public class Comment {
  public List<KeyWord> keywords = new ArrayList<>();

  public static class KeyWord {
    public String word;
    public int count;
  }

  public int totalCount;
  public String profile;
  public String userName;
  public String content;
}
