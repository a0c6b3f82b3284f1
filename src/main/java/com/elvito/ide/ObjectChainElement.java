package com.elvito.ide;

/** The class ObjectChainElement is used to host the reference of an
    object (its ID) and to thread the object into an administration
    chain. The class does not hold data or any other information
    than a reference to the actual data object
    (= object ID) and the threading information for the chain.
    The ObjectChainElement is to be initialized and administered by
    the class ObjectChain.
*/

public class ObjectChainElement
{

  // AREA 1: constant copyright
  // **************************

  public static String theCopyright =
    "© Alex Sample, 2000";

  // AREA 2: fields
  // **************

  // AREA 2A: variable fields
  // ========================

  private Object objectId;                               // reference to the actual object
  /**
   * Both links are null for a single element. The chain's anchors, not these links, decide which
   * element is first or last.
   */
  private ObjectChainElement previousElement, followingElement;       // threading element

  // AREA 3: constructor and name access methods
  // ***********************************************

  ObjectChainElement(Object objectId) {
    setObjectId(objectId);
    setPreviousElement(null);
    setFollowingElement(null);
  }

  // AREA A: type value access methods
  // =================================
  public Object getObjectId() {
    return objectId;
  }                       // getObjectId

  /**
   * getParmId and setParmId are aliases of the objectId accessors and act on the same field.
   */
  public Object getParmId() {
    return objectId;
  }                       // getParmId

  public ObjectChainElement getPreviousElement() {
    return previousElement;
  }             // getPrevious

  public ObjectChainElement getFollowingElement() {
    return followingElement;
  }          // getFollowing

  // setting methods

  public void setObjectId(Object objectId) {
    this.objectId = objectId;
  }                       // setObjectId

  public void setParmId(Object objectId) {
    this.objectId = objectId;
  }                       // setParmId

  public void setPreviousElement(ObjectChainElement previousElement) {
    this.previousElement = previousElement;
  }             // setPrevious

  public void setFollowingElement(ObjectChainElement followingElement) {
    this.followingElement = followingElement;
  }          // setFollowing

  // AREA Q: position methods
  // ========================

  public void makeLastElement() {
    // this element is last of the chain, make sure it knows
    followingElement = null;
  }                             // makeLastElement

  /**
   * makeFirstElement only clears this element's backward link. The caller must also update the
   * chain's start anchor.
   */
  public void makeFirstElement() {
    // this element is first of the chain, make sure it knows
    previousElement = null;
  }                            // makeFirstElement

}
