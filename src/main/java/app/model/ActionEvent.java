/*
 * Pairs a deep-link type string with an optional payload object; the one-argument constructor
 * leaves the payload null.
 */
package app.model;

import com.zalnobex.hakomuna.pojo.types.DeepLinkType;

public class ActionEvent {
  String type;
  Object payload;

  public ActionEvent(@DeepLinkType String type) {
    this.type = type;
  }

  public String getType() {
    return type;
  }

  public Object getPayload() {
    return payload;
  }

  public ActionEvent(@DeepLinkType String type, Object payload) {
    this.type = type;
    this.payload = payload;
  }
}
