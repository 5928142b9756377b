package ocr.hadoop.lab.pagerank;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PageRankDriverTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String run(String job, String input) throws Exception {
		File in = tmp.newFile();
		Files.write(in.toPath(), input.getBytes(StandardCharsets.UTF_8));
		File out = new File(tmp.getRoot(), "out");
		// The output directory must not exist beforehand, so each test calls this only once.
		assertEquals(0, PageRankDriver.run(new String[] { job, in.getPath(), out.getPath() }));
		return new String(Files.readAllBytes(new File(out, "part-r-00000").toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void transmatrix() throws Exception {
		// Node 1 lists 2 and 3 before the trailing -1, so each gets 0.5. Node 2 lists only 3,
		// giving 1.0. Ids are padded to four digits.
		assertEquals("0001:0001\t0.0\n0001:0002\t0.5\n0001:0003\t0.5\n0002:0002\t0.0\n0002:0003\t1.0\n"
				+ "0003:0001\t0.5\n0003:0002\t0.5\n0003:0003\t0.0\n0004:0004\t0.0\n",
				run("transmatrix", "1\t2 3 -1\n2\t 3 -1\n3\t 1  2 -1\n4\t -1\n"));
	}

	@Test
	public void sortvector() throws Exception {
		// The largest rank comes first, and the tied 0.25 lines put node 3 before node 1.
		assertEquals("0.5\t2\n0.25\t3\n0.25\t1\n0.125\t4\n",
				run("sortvector", "1\t0.25\n2\t0.5\n3\t0.25\n4\t0.125\n"));
	}
}
