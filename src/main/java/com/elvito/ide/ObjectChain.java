package com.elvito.ide;

/** The class ObjectChain implements an abstract chain of objects
    (more precisely, of object IDs) to arbitrary parameters with
    special applications such as the
    application of lists of edit widgets, re-use of listener
    instances, storing of Information objects etc. The object
    chain implements its functionality with the help of chain
    elements. The chain elements hold the reference to the object
    IDs, and link the various elements to a chain.
*/

public class ObjectChain
{
  // AREA I: field definitions
  // *************************

  // AREA I1: constant copyright
  // ===========================

  public static String theCopyright =
    "© Alex Sample, 2000";

  // AREA I2: variable fields
  // ========================

  private int nrElements = 0;          // number of elements on the chain
  /**
   * startAnchor and endAnchor are both null exactly when the chain is empty. Every insert and
   * remove method keeps them and nrElements consistent.
   */
  private ObjectChainElement startAnchor = null;    // start anchor of the chain
  private ObjectChainElement endAnchor = null;      // end anchor of the chain

  // AREA I3: constructors
  // =====================

  ObjectChain()
  {
  } // default constructor

  // AREA I4: logical interface method definition
  // ============================================

  // some simple accessing

  public int getNrElements()
  {
    return nrElements;
  }   // getNrElements

    // search for the position of a given id inside the chain

  public int findPositionInChain(Object aId)
  {
    // step through the chain and find the position we are looking for
    int nrPositionInChain = 0;
    ObjectChainElement aChainPointer = getFirstElement();

    int currPos = 0;
    Object aSearchId;

    while (aChainPointer != null)
    { // get the id just looked at
      aSearchId = aChainPointer.getObjectId();
      currPos++;
      // does match ?
      if (aSearchId == aId)
      { // we have found what we are looking for, set return value
        nrPositionInChain = currPos;
        // and set anchor to indicate successful search to while loop
        aChainPointer = null;
      }
      else
      { // does not match, so move to next element
        aChainPointer = aChainPointer.getFollowingElement();
      }
    }  // while aChainPointer
    return nrPositionInChain;
  } // findPositionInChain

    // threading methods

  public ObjectChainElement getFirstElement()
  {
    // get the reference to the starting chain element
    return startAnchor;
  } // getFirstElement

  public ObjectChainElement getLastElement()
  {
    // get the reference to the end chain element
    return endAnchor;
  } // getLastElement

  /**
   * The element must belong to this chain. No check is made, so a foreign element would corrupt
   * the anchors and the count. The method always returns true. The removed element keeps its own
   * links.
   */
  public boolean removeElement(ObjectChainElement anExistingPassedElement)
  { // function unlinks the passed chain element from the chain.
    // Function returns a boolean to indicate whether action
    // could be executed

    ObjectChainElement currChainElement = anExistingPassedElement;
    ObjectChainElement aPrevChainElement = currChainElement.getPreviousElement();
    ObjectChainElement aFollowingChainElement = currChainElement.getFollowingElement();

    if (aPrevChainElement == null)
    { // we have removed the first object id
      startAnchor = aFollowingChainElement;
    }
    else
    {
      // threading the chain
      aPrevChainElement.setFollowingElement(aFollowingChainElement);
    }

    if (aFollowingChainElement == null)
    { // we have removed the last object id
      endAnchor = aPrevChainElement;
    }
    else
    {
      aFollowingChainElement.setPreviousElement(aPrevChainElement);
    }

    // we have removed one element more from the chain
    nrElements = nrElements - 1;

    return (true);

  } // removeElement

    // object id related handling

  public Object getIdAtPos(int aStartingPos)
  {
    ObjectChainElement aChainElement;
    int nrTmpElement = 0;
    int nrMaxElement = getNrElements();

    // Valid positions run from 1 to nrElements. Anything else returns null instead of walking off
    // the chain.
    if ( (aStartingPos <= 0) || (aStartingPos > nrMaxElement) )
      return (null);              // indicate index out of bounds

    // proper index, retrieve the object id at that position
    aChainElement = getFirstElement();

    // consume list chain until required element is found
    for (int i = 1; i < aStartingPos; i++)
    {
      aChainElement = aChainElement.getFollowingElement();
    }
    // ok, now the chain points to the element we want
    return (aChainElement.getObjectId());
  } // getIdAtPos

    /**
     * No bounds check: a position past the end throws NullPointerException. A position of 0 or
     * less updates the first element.
     */
    public void updateObjectId(int aStartingPos, Object anObjectId)
    { // administration methods to store and retrieve IDs from IDChain,
      // ... implementation rather straight forward

      ObjectChainElement aChainElement;

      aChainElement = getFirstElement();

      // consume list chain until required element is found
      for (int i = 1; i < aStartingPos; i++)
      {
        aChainElement = aChainElement.getFollowingElement();
      }
      // ok, now the chain points to the element we want,
      // update ID
      aChainElement.setObjectId(anObjectId);

    } // updateObjectId

    public ObjectChainElement getNextElement
      (ObjectChainElement aChainElement, boolean doForward)
    {
   // the method returns the next or previous element in the chain
      // depending on the forward direction
      ObjectChainElement aNextChainElement;

      if (doForward) {
        aNextChainElement = aChainElement.getFollowingElement();
      } else {
        aNextChainElement = aChainElement.getPreviousElement();
      }

      return aNextChainElement;
    } // getNextElement

    public ObjectChainElement findElementId(Object anObjectId) {
    /** method loops thru the chain and tries to match on the object ID
    given; returns the chain element found, or NULL if not found
*/
      ObjectChainElement searchObjectElement = startAnchor;

      Object searchObject;

      while (searchObjectElement != null) {
        searchObject = searchObjectElement.getObjectId();
        // does the id match?
        if (searchObject == anObjectId) {
          // then we are done
          return searchObjectElement;
        }
        else {
          // otherwise continue with next element
          searchObjectElement = searchObjectElement.getFollowingElement();
        }
      }
      // end of chain found, no match
      return null;
    } // findElementId

    /**
     * Every id in the chain must be a non-null String, or the cast or indexOf throws. An empty
     * aPartialName matches any non-empty chain.
     */
    public boolean findElementName(String aPartialName) {
    /** method checks whether the name chain value has a match for
    the string passed in aPartialName. Method returns TRUE if one
    or several of the elements in the chain contain the string passed.
*/

      ObjectChainElement searchObjectElement = startAnchor;

      String searchObjectId;

      while (searchObjectElement != null) {
        searchObjectId = (String) searchObjectElement.getObjectId();
        // does the name match?
        if (searchObjectId.indexOf(aPartialName)  >  -1) {
          // then we are done
          return true;
        }
        else {
          // otherwise continue with next element
          searchObjectElement = searchObjectElement.getFollowingElement();
        }
      }
      // end of chain found, no match
      return false;
    } // findElementName

    public ObjectChainElement insertAfterElement
            (ObjectChainElement anExistingPassedElement, Object anId)
    { // insertion of newly created ObjectChainElement to follow
        // element anExistingPassedElement
      ObjectChainElement newChainElement = new ObjectChainElement(anId);

      // A null element means "insert at the front", same as insertAsFirst.
      if (anExistingPassedElement == null) {
             // we are to becoming the first element of the chain
             if (startAnchor == null) { // chain is empty

               newChainElement.makeFirstElement();
               newChainElement.makeLastElement();

               // set also the anchors
               // the new element is followed by no other element and is
               // anchored at the position where we add
               startAnchor = newChainElement;
               endAnchor = newChainElement;
             } else {
               // chain is not empty, and we are the first element
               // --> anchor position will be changed, as we enter the
               //     chain at position 1;
               //     element previously being on position 1 moves to position 2
               newChainElement.setFollowingElement(startAnchor);
               startAnchor.setPreviousElement(newChainElement);
               newChainElement.makeFirstElement();
               startAnchor = newChainElement;
             }
           }
           else {
             // we are not the first element, check whether we become last element
             ObjectChainElement folChainElement;
             folChainElement = anExistingPassedElement.getFollowingElement();

             if (folChainElement == null) {
               // no following element, so we are last on chain
               newChainElement.setPreviousElement(anExistingPassedElement);
               newChainElement.makeLastElement();

               // threading the chain
               anExistingPassedElement.setFollowingElement(newChainElement);
               endAnchor = newChainElement;
             }
             else {
               // threading the newly created element into chain
               newChainElement.setPreviousElement(anExistingPassedElement);
               // This equals folChainElement, read before any link changed.
               newChainElement.setFollowingElement(anExistingPassedElement.
                    getFollowingElement());

               anExistingPassedElement.setFollowingElement(newChainElement);
               folChainElement.setPreviousElement(newChainElement);

               // no anchor position changes needed
             }
      } // if anExisting...
      // we have entered the element into the chain, admin and return
      nrElements = nrElements + 1;

      return (newChainElement);
    } // insertAfterElement

    public ObjectChainElement insertBeforeElement
      (ObjectChainElement anExistingPassedElement, Object anId) {

    // insertion of newly created ObjectChainElement to preceede
    // element anExistingPassedElement
    ObjectChainElement newChainElement = new ObjectChainElement(anId);

      if (startAnchor == null) // chain is empty
      {
        newChainElement.makeFirstElement();
        newChainElement.makeLastElement();
        // new element is the only element on chain and we are anchored on it
        startAnchor = newChainElement;
        endAnchor = newChainElement;
      }
      else {
      // we are not the only element, check whether we become first element
      ObjectChainElement prevChainElement;
      // A null element, or one with no predecessor, puts the new element at the front.
      if (anExistingPassedElement == null) {
        prevChainElement = null;
      } else {
        prevChainElement = anExistingPassedElement.getPreviousElement();
      }

      if (prevChainElement == null) { //  no preceeding element, so we are first on chain

        newChainElement.setFollowingElement(startAnchor);
        startAnchor.setPreviousElement(newChainElement);

        // we have inserted a new element in front,
        // so it has to be anchored
        newChainElement.makeFirstElement();
        startAnchor = newChainElement;
      }
      else {
        // there is a preceeding element, we will be inserted inbetween prev and current

        newChainElement.setPreviousElement(anExistingPassedElement.getPreviousElement());
        newChainElement.setFollowingElement(anExistingPassedElement);

        anExistingPassedElement.setPreviousElement(newChainElement);
        prevChainElement.setFollowingElement(newChainElement);

        // no anchor position changes needed
      } // else, we are not the first element
    } // else, the chain is not empty

    // we have entered the element into the chain, admin and return
    nrElements = nrElements + 1;

    return (newChainElement);
  } // insertBeforeElement

    /**
     * Links are set in this order so the old first element ends up pointing back at the new one.
     */
    public ObjectChainElement insertAsFirst(Object anId)
    {
      ObjectChainElement newChainElement = new ObjectChainElement(anId);
      ObjectChainElement firstChainElement, chainAnchor;

      firstChainElement = getFirstElement();

      if (firstChainElement == null) {
        // we are being the very first element
        startAnchor = newChainElement;
        newChainElement.makeFirstElement();
        newChainElement.makeLastElement();
        endAnchor = newChainElement;
      }
      else {
        chainAnchor = startAnchor;
        startAnchor = newChainElement;

        newChainElement.makeFirstElement();
        newChainElement.setFollowingElement(chainAnchor);
        firstChainElement.setPreviousElement(newChainElement);
      }

      // we have entered the element into the chain, admin and return
      nrElements = nrElements + 1;
      return (newChainElement);
    } // insertAsFirst

  public ObjectChainElement insertAsLast(Object anId)
  {
    // insertion of newly created ObjectChainElement to the end of the chain
    ObjectChainElement newChainElement = new ObjectChainElement(anId);
    ObjectChainElement lastChainElement;

    lastChainElement = getLastElement();

    if (lastChainElement == null) // we are being the very first element
    {
      startAnchor = newChainElement;
      newChainElement.makeFirstElement();
      newChainElement.makeLastElement();
      endAnchor = newChainElement;
    }
    else
    { // we are not the first element
      newChainElement.setPreviousElement(lastChainElement);
      newChainElement.makeLastElement();
      lastChainElement.setFollowingElement(newChainElement);
      endAnchor = newChainElement;
    }
    // we have entered the element into the chain, admin and return
    nrElements = nrElements + 1;
    return (newChainElement);
  } // insertAsLast

} // class ObjectChain
