package com.elvito.ide;

/**
 * Every constructed Element is appended to the static theElementChain, so construction alone
 * registers it globally.
 */
public class Element 
  {
  /* =============================================================================
  *
  * Define an element with a name, a type and a field width,
  * optionally holding a chain of dependent elements
  *
  * ============================================================================== */
  // ===================================
  // Data definitions
  // ===================================
  private static String theCopyright = "\u00a9 Sample Author, 2000"; 
  private String elemName ;
  private String elemType ;
  private String fieldWidth;
  public  ObjectChain elemChain ;
  public  static ObjectChain theElementChain = new ObjectChain();
  // =============================================================
  // Constructor which initializes the element.
  // =============================================================
  public Element(String name, String type, String width)
    {
 
    elemName   = name;
    elemType   = type;
    fieldWidth = width;
    // Only container types get a child chain: a type containing "Panel" anywhere, or exactly "Row"
    // or "Menu". For all other types elemChain stays null.
    if ((elemType.indexOf("Panel") > -1) ||
        (elemType.compareTo("Row")  == 0)||
        (elemType.compareTo("Menu") == 0))
      {
      elemChain = new ObjectChain();
      }
    else
      {  
      elemChain = null;
      }
    // Registration happens last, after the fields are set.
    theElementChain.insertAsLast(this);
    }
  // end Constructor
   // =============================================================
  // method to get the current element chain
  // =============================================================
  public static ObjectChain getElemChain()
    {
    return theElementChain;
    }
  // end getElemChain
  // =============================================================
  // method to delete all elements
  // =============================================================
  public static void deleteAllElements()
    {
    ObjectChainElement actElement = theElementChain.getFirstElement();
    while (actElement != null)
      {
      theElementChain.removeElement(actElement);
      actElement = theElementChain.getFirstElement();
      }
    System.gc();
    }
  // end deleteAllElements()
   // =============================================================
  // method to delete an element 
  // =============================================================
  public static void deleteElement(Object actObject)
    {
    Object theItem = null;
    ObjectChainElement deleteElement = null;
    ObjectChainElement actElement = theElementChain.getFirstElement();
    while (actElement != null)
      {
      theItem = actElement.getObjectId();
      if (theItem == actObject)
        {
        deleteElement = actElement;
        ObjectChain deleteableChain = ((Element)theItem).elemChain;
        if (deleteableChain != null)
          {
          ObjectChainElement deleteElement2 = deleteableChain.getFirstElement();
          while (deleteElement2 != null)
            {
            // The recursion removes each child only from the global chain; the parent's own child
            // chain is left as it was.
            deleteElement(deleteElement2.getObjectId());
            // The next child is read from deleteElement2 after the recursive call, which does not
            // touch this child chain.
            deleteElement2 = deleteElement2.getFollowingElement();
            }
          }
        // Setting the cursor to null ends the search at the first match.
        actElement = null;
        }
      else
        {
        actElement = actElement.getFollowingElement();
        }
      }
    theElementChain.removeElement(deleteElement);
    }
  // end deleteElement
  // =============================================================
  // method to find an element with a certain name and a certain type
  // =============================================================
  public static Element findElementByName(String name, String type)
    {
    Element theItem = null;
    Element searchedElement = null;
    ObjectChainElement actElement = theElementChain.getFirstElement();
    
    while (actElement != null)
      {
      theItem = (Element)actElement.getObjectId();
      // Each stored element is assumed to have a non-null name and type.
      if (theItem.getElemName().trim().compareTo(name.trim()) == 0)
        {
        if (theItem.getElemType().trim().compareTo(type.trim()) == 0)
          {
          searchedElement = theItem;
          actElement = null;
          }
        else
          {
          actElement = actElement.getFollowingElement();
          }
        }
      else
        {
        actElement = actElement.getFollowingElement();
        }
      }
    return searchedElement;
    }
  // end findElementByName
  // =============================================================
  // method to get the element name
  // =============================================================
  public String getElemName()
    {
    return elemName;
    }
  // end getElemName
  // =============================================================
  // method to get the element type
  // =============================================================
  public String getElemType()
    {
    return elemType;
    }
  // end getElemType
  // =============================================================
  // method to get the element field width
  // =============================================================
  public String getFieldWidth()
    {
    return fieldWidth;
    }
  // end getFieldWidth
  // =============================================================
  // method to get the element chain
  // =============================================================
  public ObjectChain getElementChain()
    {
    return elemChain;
    }
  // end getElementChain
   // =============================================================
  // method to get the number of dependent elements
  // =============================================================
  public int getNrDependentElements()
    {
    int theCount = 0;
    if (elemChain != null)
      {
      theCount = elemChain.getNrElements();
      }
    return theCount;
    }
  // end getNrDependentElements
  // =============================================================
  // method to set the element name
  // =============================================================
  public void setElemName(String name)
    {
    elemName = name;
    }
  // end setElemName
  // =============================================================
  // method to set the element type
  // =============================================================
  public void setElemType(String type)
    {
    elemType = type;
    }
  // end setElemType
  // =============================================================
  // method to set the element field width
  // =============================================================
  public void setFieldWidth(String width)
    {
    fieldWidth = width;
    }
  // end setFieldWidth
  // =============================================================
  // method to set the element chain
  // =============================================================
  public void setElementChain(ObjectChain theChain)
    {
    elemChain = theChain;
    }
  // end setElementChain
  // =============================================================
  // method to delete a dependent element
  // =============================================================
  public void deleteDependentElement(Object actObject)
    {
    Object theItem = null;
    ObjectChainElement deleteElement = null;
    ObjectChainElement actElement = elemChain.getFirstElement();
    while (actElement != null)
      {
      
      theItem = actElement.getObjectId();
      if (theItem == actObject)
        {
        deleteElement = actElement;
        deleteElement(theItem);
        actElement = null;
        }
      else
        {
        actElement = actElement.getFollowingElement();
        }
      }
    elemChain.removeElement(deleteElement);
    }
  // end deleteDependentElement  
  // ===============================================
  } // end Element class
