/*
 * Describes the JoltChoice bean to JavaBeans introspection: a 16x16 colour icon, the bean info of
 * JoltChoice's superclass merged in, a JoltInput event set, four properties including the item
 * list, and five method descriptors. The property and event builders print failures and return
 * null, whereas getAdditionalBeanInfo turns an introspection failure into an Error.
 * getMethodDescriptors returns null only on SecurityException; for any other exception it keeps
 * the descriptors built before the failure.
 */
package bea.jolt.beans.awt;

import bea.jolt.beans.ElementEditor;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.utils.JoltBeanUtil;

import java.awt.Choice;
import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Vector;

public class JoltChoiceBeanInfo extends SimpleBeanInfo {

    /**
     * Prefix for the console messages printed on failure.
     */
    private static String _me = "JoltChoiceBeanInfo";
        
    private static final Class
	parent = Choice.class;

    /**
     * The bean described by every descriptor below.
     */
    private static final Class 
	beanClass          = JoltChoice.class;

    public Image getIcon(int iconKind) {

	// Only the 16x16 colour icon is provided; every other kind gets null.
	if (iconKind == BeanInfo.ICON_COLOR_16x16)
	    return loadImage("Choice.gif");
	else
	    return null;
    }


    public BeanInfo[] getAdditionalBeanInfo() {

	// The superclass is introspected on every call rather than cached; the array always has
	// exactly one element.
	try {
	    BeanInfo[] ai = new BeanInfo[1];

	    ai[0] = Introspector.getBeanInfo(beanClass.getSuperclass());

	    return ai;
	}
	catch(IntrospectionException e)
        {
	    // IntrospectionException is checked and this signature cannot declare it, so it is wrapped
	    // in an unchecked Error that reaches whoever called the Introspector.
	    throw new Error(e.toString());
        }
    }


    public EventSetDescriptor[] getEventSetDescriptors() {

	try {
	    // Requires addJoltInputListener and removeJoltInputListener on JoltChoice and a
	    // dataChanged method on the listener, otherwise null is returned.
	    EventSetDescriptor descriptor = new EventSetDescriptor(JoltChoice.class,
								   "JoltInput",
								   JoltInputListener.class,
								   "dataChanged");
	    
	    descriptor.setDisplayName("Input data changed");
	    return new EventSetDescriptor[] { descriptor };
	}
        catch(IntrospectionException ie) {
            System.out.println(_me + " Exception :" + ie.toString());
	    return null;
        }
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
	try {
	    // Each two-argument descriptor needs a matching getter and setter on JoltChoice; if one is
	    // missing the whole method returns null.
	    PropertyDescriptor JoltFieldName = new PropertyDescriptor("joltFieldName",
								      beanClass);
	    JoltFieldName.setDisplayName("JoltFieldName");
	    JoltFieldName.setShortDescription("Jolt Field Name");
	    JoltFieldName.setPropertyEditorClass(ElementEditor.class);

	    PropertyDescriptor OccurenceIndex = new PropertyDescriptor("occurrenceIndex",
								       beanClass);

	    OccurenceIndex.setDisplayName("OccurenceIndex");
	    OccurenceIndex.setShortDescription("field occurrence index");

	    // "items" needs getItems and setItems on JoltChoice.
	    PropertyDescriptor Items = new PropertyDescriptor("items",
							      beanClass);

	    Items.setDisplayName("Items");
	    Items.setShortDescription("Items");

	    // Read-only: there is no write method.
	    PropertyDescriptor CurrentJoltInputEvent = new PropertyDescriptor("joltInputEvent",
									      beanClass,
									      "getJoltInputEvent",
									      null);

	    CurrentJoltInputEvent.setDisplayName("Current JoltInputEvent");

	    PropertyDescriptor[] rv = { JoltFieldName, OccurenceIndex, Items,
					CurrentJoltInputEvent };

	    return rv;
	}
        catch(Exception e) {
            System.out.println(_me + " Exception :" + e.toString());
            return null;
	}
    }
        
    public MethodDescriptor[] getMethodDescriptors() {

	MethodDescriptor mds[]     = null;
	Vector           vec       = new Vector();
	// pt starts null, so the first two getters are described with no parameters.
	Class            pt[]      = null;
	String           names[]   = new String[1];
	MethodDescriptor tmp       = null;
	final boolean    preferred = true;
	final boolean    notPreferred = false;

	try {
	    tmp = JoltBeanUtil.
		generateMethodDescriptor("getJoltInputEvent",
					 beanClass,
					 pt,
					 null,
					 "Get the current JoltInputEvent",
					 "bea.jolt.beans.JoltInputEvent",
					 notPreferred);
	    vec.addElement(tmp);

	    tmp = JoltBeanUtil.
		generateMethodDescriptor("getOccurrenceIndex",
					 beanClass,
					 pt,
					 null,
					 "Get the occurence index",
					 "int",
					 notPreferred);
	    vec.addElement(tmp);

	    // setOccurrenceIndex takes one int, labelled "field index".
	    pt = new Class[1];
	    pt[0] = Integer.TYPE;

	    names = new String[1];
	    names[0] = "field index";

	    tmp = JoltBeanUtil.
		generateMethodDescriptor("setOccurrenceIndex",
					 beanClass,
					 pt,
					 names,
					 "Set the occurence index",
					 "int",
					 preferred);
	    vec.addElement(tmp);

	    pt = new Class[1];
	    pt[0] = String.class;

	    names = new String[1];
	    names[0] = "field name";

	    tmp = JoltBeanUtil.
		generateMethodDescriptor("setJoltFieldName",
					 beanClass,
					 pt,
					 names,
					 "Set the Jolt field name",
					 "String",
					 preferred);
	    vec.addElement(tmp);

	    // Reset so getJoltFieldName is described with no parameters instead of the String left
	    // from the setter.
	    pt = null;
	    
	    tmp = JoltBeanUtil.
		generateMethodDescriptor("getJoltFieldName",
					 beanClass,
					 pt,
					 null,
					 "Get the Jolt field name",
					 "String",
					 notPreferred);
	    vec.addElement(tmp);
	}
	catch(SecurityException se) {
	    System.out.println(_me + " - SecurityException: " + se.toString());
	    return null;
	}
	catch(Exception e) {
	    System.out.println(_me + " - Exception: " + e.toString());
	}

	// Length equals the number of descriptors actually collected, five when every call succeeds.
	mds = new MethodDescriptor[vec.size()];

	vec.copyInto(mds);

	return mds;
    }
}
