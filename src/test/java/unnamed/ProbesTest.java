/*
 * Checks two probe classes through reflection, picking their methods by name or return type. Each
 * test calls every matching method on a fresh instance. Where the method prints, it captures
 * standard output and compares it to what is expected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;

/**
 * Each helper group is checked across both probe classes, every method of the group in turn.
 */
public class ProbesTest {

    /**
     * A clock check passes if it prints any one of these lines, whichever way time moved.
     */
    private static final List<String> CLOCK_LINES = Arrays.asList(
            "Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward");

    /**
     * Collects the declared methods of both probe classes that match the predicate. It fails when
     * none match, so a predicate that finds nothing cannot pass without checking anything.
     */
    private static List<Method> group(Predicate<Method> member) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> probe : new Class<?>[]{ClockProbe.class, MixedProbe.class}) {
            for (Method method : probe.getDeclaredMethods()) {
                if (member.test(method)) {
                    methods.add(method);
                }
            }
        }
        assertFalse(methods.isEmpty());
        return methods;
    }

    private static Object call(Method method, Object... args) throws Exception {
        // A new instance is made for every call through the no-argument constructor, so no state
        // carries over between methods. For a static method, invoke ignores that instance.
        return method.invoke(method.getDeclaringClass().getDeclaredConstructor().newInstance(), args);
    }

    /**
     * Points System.out at a buffer for one call and puts it back in finally, even when the call
     * throws. The output is trimmed, so "Hello\n" compares equal to "Hello".
     */
    private static String printed(Method method, Object... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            call(method, args);
        } finally {
            System.setOut(out);
        }
        return buffer.toString().trim();
    }

    @Test
    public void helloHelpersPrintHello() throws Exception {
        for (Method method : group(m -> m.getName().endsWith("Hello"))) {
            // The cast makes null a single argument, giving an array holding one null. An uncast
            // null would be passed as the varargs array itself.
            assertEquals(method.getName(), "Hello", printed(method, (Object) null));
        }
    }

    @Test
    public void dateHelpersGiveTheCurrentDate() throws Exception {
        for (Method method : group(m -> m.getReturnType() == Date.class)) {
            // The date must fall between two clock readings taken just before and just after the
            // call, both ends included.
            long before = System.currentTimeMillis();
            Date date = (Date) call(method);
            long after = System.currentTimeMillis();
            assertTrue(method.getName(), before <= date.getTime() && date.getTime() <= after);
        }
    }

    @Test
    public void failureHelpersThrowWrappedFailed() throws Exception {
        // Matches names that start with fail or fault followed by a capital letter, such as
        // failNow, or that end in Failure. A name like failure alone does not match.
        for (Method method : group(m -> m.getName().matches("(fail|fault)[A-Z].*|.*Failure"))) {
            try {
                // The AssertionError thrown when nothing is thrown is not an
                // InvocationTargetException, so it escapes the catch and fails the test.
                call(method);
                throw new AssertionError(method.getName() + " did not throw");
            } catch (InvocationTargetException e) {
                Throwable thrown = e.getCause();
                // getClass equality demands exactly RuntimeException, not a subclass, wrapping a
                // plain Exception whose message is "Failed".
                assertEquals(method.getName(), RuntimeException.class, thrown.getClass());
                assertEquals(Exception.class, thrown.getCause().getClass());
                assertEquals("Failed", thrown.getCause().getMessage());
            }
        }
    }

    @Test
    public void clockChecksPrintOneOfTheirLines() throws Exception {
        for (Method method : group(m -> m.getName().startsWith("check"))) {
            assertTrue(method.getName(), CLOCK_LINES.contains(printed(method)));
        }
    }
}
