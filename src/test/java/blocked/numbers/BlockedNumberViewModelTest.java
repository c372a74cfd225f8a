/*
 * Runs BlockedNumberViewModel against the app's BlockNumberDatabase under Robolectric, going
 * through add, block check, a load in a second view model, and unblock. Results arrive
 * asynchronously in LiveData, so the await helper polls the main looper until a value passes a
 * predicate. The database singleton is closed and cleared after each test so the next getInstance
 * starts over.
 */
package blocked.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.prisazo.spamblocker.phonecall.data.block_number.BlockNumberDatabase;

import data.BlockNumberRepository;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlockedNumberViewModelTest {
    @After
    public void closeDatabase() {
        // Closing and nulling the static instance makes the next getInstance build a new database
        // instead of reusing this one.
        BlockNumberDatabase.instance.close();
        BlockNumberDatabase.instance = null;
    }

    private static BlockedNumberViewModel newViewModel() {
        BlockNumberDatabase database = BlockNumberDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Each call builds a new view model over the shared database instance, as a separately
        // opened screen would.
        return new BlockedNumberViewModel(new BlockNumberRepository(database.blockedNumberDao()));
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(LiveData data, Predicate<T> done) {
        // A ten-second limit, so a value that never arrives fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Idling the main looper delivers pending LiveData posts, and Thread.yield gives
            // background work a chance to run between polls.
            ShadowLooper.idleMainLooper();
            T value = (T) data.getValue();
            // A null value, or one that fails the predicate, means the work is still under way,
            // such as a list of size 1 while waiting for 2.
            if (value != null && done.test(value)) {
                return value;
            }
            Thread.yield();
        }
        // fail throws an AssertionError, so the null return is never reached.
        fail("no matching value: " + data.getValue());
        return null;
    }

    @Test
    public void addsChecksLoadsAndUnblocks() {
        BlockedNumberViewModel viewModel = newViewModel();
        // Both are built with id 0; the stored rows get ids 1 and 2 in insertion order, as the
        // later equality check expects.
        BlockedNumber first = new BlockedNumber(0L, "+84901", "+84901", "+84901", -1, null);
        BlockedNumber second = new BlockedNumber(0L, "+84902", "+84902", "+84902", -1, "Bo");

        // each add reloads the list
        viewModel.addBlockedNumber(first);
        await(viewModel.getBlockedNumbers(), (List<BlockedNumber> list) -> list.size() == 1);
        viewModel.addBlockedNumber(second);
        await(viewModel.getBlockedNumbers(), (List<BlockedNumber> list) -> list.size() == 2);

        // +84902 was added, so this check ends in true, and +84903 never was, so the next one ends
        // in false.
        viewModel.checkIfBlocked("+84902");
        await(viewModel.getBlockCheckResult(), (Boolean blocked) -> blocked);
        viewModel.checkIfBlocked("+84903");
        await(viewModel.getBlockCheckResult(), (Boolean blocked) -> !blocked);

        // a screen opened later loads what was stored, with the ids SQLite gave
        BlockedNumberViewModel screen = newViewModel();
        screen.loadBlockedNumbers();
        // Any non-null list is accepted here, and the equality check below then verifies its
        // contents.
        List<BlockedNumber> loaded = await(screen.getBlockedNumbers(), (List<BlockedNumber> list) -> true);
        assertEquals(Arrays.asList(new BlockedNumber(1L, "+84901", "+84901", "+84901", -1, null),
                new BlockedNumber(2L, "+84902", "+84902", "+84902", -1, "Bo")), loaded);

        // unblock as the contact screen does
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(screen), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new UnblockNumberAction(screen, "+84901", null));
        // The job is polled the same way as the LiveData, idling the looper for up to ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (!job.isCompleted() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertTrue(job.isCompleted());
        // The list is reloaded explicitly before checking that only the +84902 row is left.
        screen.loadBlockedNumbers();
        await(screen.getBlockedNumbers(), (List<BlockedNumber> list) -> list.size() == 1);
        assertEquals(Arrays.asList(new BlockedNumber(2L, "+84902", "+84902", "+84902", -1, "Bo")),
                screen.getBlockedNumbers().getValue());
    }
}
