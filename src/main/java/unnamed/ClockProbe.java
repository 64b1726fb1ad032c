/*
 * Bundles stateless probes with no fields, so methods share nothing and can run in any order. The
 * static greeting methods ignore their argument arrays and print one line. The Date methods return
 * the wall-clock time at the call. The failure methods end by throwing an unchecked exception. The
 * time checks compare successive System.currentTimeMillis readings and print one of three lines,
 * and the spin methods run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class ClockProbe {

    /**
     * args is never read, so null, an empty array or any contents give the same single line on
     * standard output.
     */
    public static void printHello(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello(String args[]) {
        System.out.println("Hello");
    }

    public static void whisperHello(String args[]) {
        System.out.println("Hello");
    }

    public static void echoHello(String args[]) {
        System.out.println("Hello");
    }

    public static void shoutHello(String args[]) {
        System.out.println("Hello");
    }

    public static void greetHello(String args[]) {
        System.out.println("Hello");
    }

    public static void murmurHello(String args[]) {
        System.out.println("Hello");
    }

    public static void announceHello(String args[]) {
        System.out.println("Hello");
    }


    /**
     * Each call makes a new Date from the current wall clock, so two calls return distinct
     * objects. If the system clock is set back between them, the later one can hold the earlier
     * time.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * The checked Exception is caught at once and wrapped, so no throws clause is needed and the
     * method never returns normally. The wrapper's message is the cause's toString,
     * "java.lang.Exception: Failed", while getCause().getMessage() gives "Failed".
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times: once into now1, once for the less-than test and, if that
     * fails, once more for the equality test. Example: now1 = 1000, second read 1000 and third
     * read 1001 print the forward message, though the first comparison saw no change.
     */
    public void checkTimeOrder() {
        long now1 = System.currentTimeMillis();
        // True only if the wall clock was set backwards between the two reads.
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third read is later than now1.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection() {
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date issuedDate() {
        return new Date();
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void faultFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void breakFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-read comparison as checkTimeOrder, so the outcome depends only on clock
     * timing and never on object state.
     */
    public void checkTimeFlow() {
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date pastDate() {
        return new Date();
    }

    public void crashFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeSequence() {
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void panicFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date viewDate() {
        return new Date();
    }

    public void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of the three lines per call and returns nothing, so the result can only
     * be observed on standard output.
     */
    public void checkTimeSkew() {
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateValue() {
        return new Date();
    }

    public Date stampDate() {
        return new Date();
    }

    public void checkTimeProgress() {
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeRange() {
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeStability() {
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeLoop() {
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * i counts 0 to 9 with an empty body, so the call returns without output, result or state
     * change.
     */
    public void spinOnce() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinTwice() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinThrice() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinFourth() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinFifth() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinRound() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinSix() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinIdle() {
        // Runs the same empty ten-step loop; i is a local, so repeated or concurrent calls do not
        // interfere.
        for (int i = 0; i < 10; i++) {

        }
    }

}
