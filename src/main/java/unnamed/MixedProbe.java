/*
 * Collects stateless probes with no fields. Static greeting methods print one line and ignore
 * their arguments, and the Date methods return the wall-clock time at the call. Failure methods
 * throw an unchecked exception wrapping a checked one. Clock checks compare successive
 * System.currentTimeMillis readings and print one of three lines, and spin methods run empty
 * ten-step loops. Nothing is shared between calls, so they can be used in any order.
 */
package unnamed;

import java.util.Date;

public class MixedProbe {

    /**
     * The args array is not read; passing null works because it is never dereferenced.
     */
    public static void sendHello(String args[]) {
        System.out.println("Hello");
    }

    public static void relayHello(String args[]) {
        System.out.println("Hello");
    }

    public static void reportHello(String args[]) {
        System.out.println("Hello");
    }

    public static void deliverHello(String args[]) {
        System.out.println("Hello");
    }

    public static void forwardHello(String args[]) {
        System.out.println("Hello");
    }

    public static void pushHello(String args[]) {
        System.out.println("Hello");
    }

    public static void transmitHello(String args[]) {
        System.out.println("Hello");
    }


    /**
     * Returns a new Date per call, holding milliseconds since the epoch at that moment. A later
     * call need not hold a later time if the system clock is adjusted.
     */
    public Date currentStamp() {
        return new Date();
    }

    /**
     * The first branch compares a second read with the saved value, and the equality branch takes
     * a third read. A tick between the second and third reads therefore sends control to the
     * forward message: with now1 at 5000 and reads of 5000 then 5001, the forward line is printed.
     */
    public void checkDrift() {
        long now1 = System.currentTimeMillis();
        // Only a backwards adjustment of the wall clock between reads can make this true.
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeGap() {
        long stamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses start as the baseline; the three outcomes are the same as in checkDrift.
     */
    public void checkJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // This is a common result, since successive reads inside one millisecond return equal
            // values.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The thrown Exception is caught by the surrounding block at once, so only the
     * RuntimeException escapes, carrying the original as its cause; callers need no checked
     * handling.
     */
    public void faultOpen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void faultClose() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createdDate() {
        return new Date();
    }

    public Date lastDate() {
        return new Date();
    }

    public void checkTimeLead() {
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failStart() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date startDate() {
        return new Date();
    }

    /**
     * No elapsed time is computed or returned; the only output is one of three fixed lines.
     */
    public void checkLatency() {
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date endDate() {
        return new Date();
    }

    public Date readDate() {
        return new Date();
    }

    public void checkOrder() {
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeRise() {
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failOpen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failClose() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date queuedDate() {
        return new Date();
    }

    public void checkSpan() {
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * As in the other failure methods, the wrapper's message becomes "java.lang.Exception:
     * Failed", because RuntimeException(Throwable) uses the cause's toString.
     */
    public void failEnd() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date updatedDate() {
        return new Date();
    }

    public void checkJump() {
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Despite up to three reads, at most two comparisons run and exactly one line is printed.
     */
    public void checkTimeFall() {
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Iterates i from 0 to 9 with an empty body and returns with no output or state change.
     */
    public void spinAlpha() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinBeta() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinGamma() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinDelta() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinEpsilon() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinZeta() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinEta() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinTheta() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinIota() {
        // Runs the last of the same empty loops; i is local to each call.
        for (int i = 0; i < 10; i++) {

        }
    }

}
