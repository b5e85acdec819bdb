/*
 * Declares an abstract BaseModel subtype that adds no members of its own.
 */
package app.dispatch;

import app.model.BaseModel;

public abstract class ViewBase extends BaseModel {
}
