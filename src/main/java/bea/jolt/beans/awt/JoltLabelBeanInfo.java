/*
 * Describes the JoltLabel bean to JavaBeans introspection: a display name, a 16x16 colour icon,
 * the superclass bean info, two properties and five method descriptors. No event set is declared
 * here. The method list adds serviceReturned, which takes a JoltOutputEvent and whose description
 * comes from a US-locale resource bundle or a fixed fallback. The property and method builders
 * print failures and return null, while getAdditionalBeanInfo raises an Error.
 */
package bea.jolt.beans.awt;

import bea.jolt.beans.ElementEditor;
import bea.jolt.beans.JoltOutputEvent;
import bea.jolt.beans.utils.JoltBeanUtil;

import java.awt.Image;
import java.awt.Label;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class JoltLabelBeanInfo extends SimpleBeanInfo {

    private static String _me = "JoltLabelBeanInfo";
        
    private static final Class
	parent    = Label.class;

    private static final Class
	beanClass = JoltLabel.class;

    /**
     * Gives the bean the name "Jolt Label" in tools; no customizer class is set.
     */
    public BeanDescriptor getBeanDescriptor() {

	BeanDescriptor descriptor = new BeanDescriptor(beanClass);

	descriptor.setDisplayName("Jolt Label");

	return descriptor;
    }

    public Image getIcon(int iconKind)  {

	// Only the 16x16 colour icon is provided; every other kind gets null.
	if (iconKind == BeanInfo.ICON_COLOR_16x16)
	    return loadImage("Label.gif");
	else
	    return null;
    }

    public BeanInfo[] getAdditionalBeanInfo() {

	// The superclass info is looked up on every call; a failure is wrapped in an Error because the
	// checked IntrospectionException cannot leave this method.
	try {
	    BeanInfo[] ai = new BeanInfo[1];
	    ai[0] =
		Introspector.getBeanInfo(JoltLabel.class.getSuperclass());

	    return ai;
	}
        catch(IntrospectionException e) {
            throw new Error(e.toString());
	}
    }

    public PropertyDescriptor getPropertyDescriptors()[] {
	try {
	    // Both descriptors need a matching getter and setter on JoltLabel; one missing method
	    // makes the method return null.
	    PropertyDescriptor JoltFieldName = new PropertyDescriptor("joltFieldName",
								      beanClass);
	    JoltFieldName.setDisplayName("JoltFieldName");
	    JoltFieldName.setShortDescription("Jolt Field Name");
	    JoltFieldName.setPropertyEditorClass(ElementEditor.class);

	    PropertyDescriptor OccurenceIndex = new PropertyDescriptor("occurrenceIndex",
								       beanClass);
	    OccurenceIndex.setDisplayName("OccurenceIndex");
	    OccurenceIndex.setShortDescription("Field occurence index");

	    PropertyDescriptor[] rv = { JoltFieldName, OccurenceIndex };

	    return rv;
	}
        catch(Exception e) {
            System.out.println(_me + " Exception :" + e.toString());
            return null;
	}
    }
        
    public MethodDescriptor[] getMethodDescriptors() {

	final boolean    preferred = true;
	final boolean    notPreferred = false;
	Class            pt[]      = null;
	Vector           vec       = new Vector();
	String	         names[]   = new String[1];
	String           description;
	MethodDescriptor mds[]     = null;
	MethodDescriptor tmp       = null;

	try {
	    // A missing bundle and a missing key both throw MissingResourceException, so either case
	    // falls back to the fixed text and the descriptors are still built.
	    try {
		description = ResourceBundle.getBundle("bea.jolt.beans.awt.JoltBeansResources",
						       Locale.US).
		    getString("AwtBeanInfoServiceReturned");
	    }
	    catch(MissingResourceException r) {
		description = "Jolt - Handle a service returned event";
	    }

	    // serviceReturned is described with one JoltOutputEvent parameter named "JoltOutputEvent".
	    pt = new Class[1];
	    pt[0] = JoltOutputEvent.class ;

	    names    = new String[1];
	    names[0] = "JoltOutputEvent";

	    tmp = JoltBeanUtil.
		generateMethodDescriptor("serviceReturned",
					 beanClass,
					 pt,
					 names,
					 description,
					 "JoltOutputEvent",
					 preferred);
	    vec.addElement(tmp);


	    // The getters pass null directly as their parameter types, so pt does not need resetting
	    // before them.
	    tmp = JoltBeanUtil.
		generateMethodDescriptor("getOccurrenceIndex",
					 beanClass,
					 null,
					 null,
					 "Jolt-int getOccurenceIndex()",
					 "int",
					 notPreferred);
	    vec.addElement(tmp);

	    pt = new Class[1];
	    pt[0] = Integer.TYPE;

	    names = new String[1];
	    names[0] = "field index";

	    // setOccurrenceIndex takes a single int, labelled "field index".
	    tmp = JoltBeanUtil.
		generateMethodDescriptor("setOccurrenceIndex",
					 beanClass,
					 pt,
					 names,
					 "Jolt-void setOccurenceIndex(int)",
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
					 "Jolt-setJoltFieldName()",
					 "String",
					 preferred);
	    vec.addElement(tmp);

	    tmp = JoltBeanUtil.
		generateMethodDescriptor("getJoltFieldName",
					 beanClass,
					 null,
					 null,
					 "Jolt - String getJoltFieldName()",
					 "String",
					 notPreferred);
	    vec.addElement(tmp);
	}
        catch(Exception e) {
            System.out.println(_me + " Exception :" + e.toString());
	    return null;
	}

	// Five entries when every call succeeds, copied in insertion order.
	mds = new MethodDescriptor[vec.size()];

	vec.copyInto(mds);

	return mds;
    }
}
