/*
 * Drives the AWT beans by dispatching ItemEvent and TextEvent objects to them directly, collecting
 * what one shared listener receives. It checks reported values, the stored last event, listener
 * removal, setItems replacement, and how serviceReturned picks occurrences or leaves a bean
 * unchanged. A last test runs the joltFieldName editor that introspection supplies.
 */
package bea.jolt.beans.awt;

import static org.junit.Assert.*;

import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.JoltOutputEvent;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.TextEvent;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class JoltBeansTest {

    /**
     * Every event any bean delivered, in delivery order; JUnit creates a new instance for each
     * test method, so each test starts with an empty list.
     */
    private final List<JoltInputEvent> received = new ArrayList<>();

    private final JoltInputListener listener = received::add;

    /**
     * Goes through dispatchEvent so the component's own item listeners run; the beans read their
     * own state, not item, so callers must select first.
     */
    private static void select(Component bean, Object item) {
	bean.dispatchEvent(new ItemEvent((java.awt.ItemSelectable) bean, ItemEvent.ITEM_STATE_CHANGED,
					 item, ItemEvent.SELECTED));
    }

    private void assertReported(Object bean, String value, JoltInputEvent current) {
	// Checks only the latest event, and every setup uses field FIELD with index 2. assertSame
	// proves that the stored joltInputEvent is the very object the listeners got.
	JoltInputEvent event = received.get(received.size() - 1);
	assertSame(bean, event.getSource());
	assertEquals("FIELD", event.getJoltFieldName());
	assertEquals(2, event.getOccurrenceIndex());
	assertEquals(value, event.getValue());
	assertSame(event, current);
    }

    @Test
    public void inputBeansReportTheUsersChange() {
	JoltTextField text = new JoltTextField();
	text.setJoltFieldName("FIELD");
	text.setOccurrenceIndex(2);
	text.addJoltInputListener(listener);
	assertNull(text.getJoltInputEvent());
	text.setText("typed");
	// The explicit TextEvent is what triggers the report.
	text.dispatchEvent(new TextEvent(text, TextEvent.TEXT_VALUE_CHANGED));
	assertReported(text, "typed", text.getJoltInputEvent());

	JoltChoice choice = new JoltChoice();
	choice.setJoltFieldName("FIELD");
	choice.setOccurrenceIndex(2);
	choice.setItems(new String[] { "red", "green" });
	choice.addJoltInputListener(listener);
	choice.select(1);
	// select(1) picks green first, because the bean reports getSelectedItem and not the event's
	// item.
	select(choice, "green");
	assertReported(choice, "green", choice.getJoltInputEvent());

	JoltList list = new JoltList();
	list.setJoltFieldName("FIELD");
	list.setOccurrenceIndex(2);
	list.setItems(new String[] { "pen", "ink" });
	list.addJoltInputListener(listener);
	list.select(0);
	// The event's item is the index 0, but the value reported is the selected entry's text, pen.
	select(list, 0);
	assertReported(list, "pen", list.getJoltInputEvent());

	JoltCheckbox box = new JoltCheckbox();
	box.setJoltFieldName("FIELD");
	box.setOccurrenceIndex(2);
	box.setTrueValue("Y");
	box.setFalseValue("N");
	box.addJoltInputListener(listener);
	// setState sets the state the listener reads; the item event then triggers the report.
	box.setState(true);
	select(box, box.getLabel());
	assertReported(box, "Y", box.getJoltInputEvent());
	box.setState(false);
	box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box.getLabel(), ItemEvent.DESELECTED));
	assertReported(box, "N", box.getJoltInputEvent());
	// One report per dispatched event: one each for the text field, choice and list, and two for
	// the box.
	assertEquals(5, received.size());
    }

    @Test
    public void aRemovedListenerIsNoLongerCalled() {
	JoltTextField text = new JoltTextField();
	text.addJoltInputListener(listener);
	text.removeJoltInputListener(listener);
	text.dispatchEvent(new TextEvent(text, TextEvent.TEXT_VALUE_CHANGED));
	assertTrue(received.isEmpty());
	// The event is still built and stored with no listeners, its field name null.
	assertNotNull(text.getJoltInputEvent());
    }

    @Test
    public void setItemsReplacesTheEntriesShown() {
	JoltChoice choice = new JoltChoice();
	choice.setItems(new String[] { "a", "b" });
	// The second call must clear the first entries rather than append to them.
	choice.setItems(new String[] { "c" });
	assertArrayEquals(new String[] { "c" }, choice.getItems());

	JoltList list = new JoltList();
	list.setItems(new String[] { "a", "b" });
	list.setItems(new String[] { "c" });
	assertArrayEquals(new String[] { "c" }, list.getItems());
    }

    @Test
    public void outputBeansShowTheirFieldOfTheOutput() {
	JoltOutputEvent output = new JoltOutputEvent(this, Map.of("CITY", List.of("Paris", "Rome")));
	JoltLabel label = new JoltLabel();
	label.setJoltFieldName("CITY");
	// Index 1 of CITY is Rome. The text field keeps index 0 and gets Paris, and the list ignores
	// the index and takes every occurrence.
	label.setOccurrenceIndex(1);
	label.serviceReturned(output);
	assertEquals("Rome", label.getText());

	JoltTextField text = new JoltTextField();
	text.setJoltFieldName("CITY");
	text.serviceReturned(output);
	assertEquals("Paris", text.getText());

	JoltList list = new JoltList();
	list.setJoltFieldName("CITY");
	list.serviceReturned(output);
	assertArrayEquals(new String[] { "Paris", "Rome" }, list.getItems());
    }

    @Test
    public void outputLackingTheFieldOrOccurrenceLeavesTheBeanAsItWas() {
	JoltOutputEvent output = new JoltOutputEvent(this, Map.of("CITY", List.of("Paris")));
	JoltLabel label = new JoltLabel();
	label.setText("before");
	label.setJoltFieldName("NAME");
	label.serviceReturned(output);
	assertEquals("before", label.getText());
	// A null field name finds nothing: the event copied the Map.of map into a HashMap, whose
	// get(null) returns null instead of throwing.
	label.setJoltFieldName(null);
	label.serviceReturned(output);
	assertEquals("before", label.getText());

	JoltTextField text = new JoltTextField();
	text.setText("before");
	text.setJoltFieldName("CITY");
	// Index 1 is past the single occurrence, so getValue returns null and the text stays.
	text.setOccurrenceIndex(1);
	text.serviceReturned(output);
	assertEquals("before", text.getText());

	JoltList list = new JoltList();
	list.setItems(new String[] { "before" });
	list.setJoltFieldName("NAME");
	list.serviceReturned(output);
	assertArrayEquals(new String[] { "before" }, list.getItems());
    }

    @Test
    public void theFieldNameEditorTakesTypedTextAndWritesAJavaString() throws Exception {
	JoltLabel label = new JoltLabel();
	for (PropertyDescriptor pd : Introspector.getBeanInfo(JoltLabel.class).getPropertyDescriptors()) {
	    if (!pd.getName().equals("joltFieldName"))
		continue;
	    PropertyEditor editor = pd.createPropertyEditor(label);
	    editor.setValue(pd.getReadMethod().invoke(label));
	    // Quotes in the typed name are kept in the value and escaped with backslashes in the Java
	    // string.
	    editor.setAsText("SAY \"HI\"");
	    pd.getWriteMethod().invoke(label, editor.getValue());
	    assertEquals("SAY \"HI\"", label.getJoltFieldName());
	    assertEquals("\"SAY \\\"HI\\\"\"", editor.getJavaInitializationString());
	    // Returns after the first joltFieldName property; reaching fail means introspection found
	    // none.
	    return;
	}
	fail("no joltFieldName property");
    }
}
