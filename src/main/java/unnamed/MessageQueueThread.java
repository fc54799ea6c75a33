/*
 * Runs a consumer loop. start sets running before the thread begins. run blocks on queue.take and
 * passes each non-null message to the sink's report method. interrupt clears running and wakes the
 * blocked take, so the loop ends.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;

import codec.ConstantDecoder;
import codec.SaltSource;

/**
 * 启动后不断从队列中取出消息，并交给 MessageSink 处理，直到线程被中断。
 */
public class MessageQueueThread extends Thread {

    public static final String DECODED_TEXT;

    public BlockingQueue queue = null;
    public boolean running = false;

    public MessageSink consumer;

    static {
        int first = SaltSource.value();
        int second = SaltSource.value();
        DECODED_TEXT = ConstantDecoder.decode("", (short) (first ^ 0x7f73), (short) (second ^ 0x5d5e));
    }

    public MessageQueueThread(BlockingQueue<String> queue, MessageSink consumer) {
        this.queue = queue;
        this.consumer = consumer;
    }

    @Override
    public void interrupt() {
        running = false;
        super.interrupt();
    }

    @Override
    public void run() {
        while (running) {
            try {
                String message = (String) queue.take();
                if (message != null)
                    consumer.report(message);
            } catch (InterruptedException ex) {
                // An interrupt during take lands here. The loop then rechecks running, which
                // interrupt has already cleared, and exits.
                ex.getMessage();
            }
        }
    }

    @Override
    public synchronized void start() {
        // This must be set before super.start, or run could see false and return at once.
        running = true;
        super.start();
    }
}
