/*
 * Configures and runs one of two single-pass MapReduce jobs, chosen by the first argument, over
 * tab-separated key/value input lines. The job writes to the output path, and main turns the job
 * result into the process exit code.
 */
package ocr.hadoop.lab.pagerank;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.DoubleWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.input.KeyValueTextInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;

public class PageRankDriver {
	public static int run(String[] args) throws Exception {
		// sort is true only for exactly three arguments with sortvector first, so the next check
		// rejects any other count or job name with exit code 2.
		boolean sort = args.length == 3 && args[0].equals("sortvector");
		if (args.length != 3 || !sort && !args[0].equals("transmatrix")) {
			System.err.println("usage: PageRankDriver transmatrix|sortvector <in> <out>");
			return 2;
		}
		Job job = Job.getInstance(new Configuration(), args[0]);
		job.setJarByClass(PageRankDriver.class);
		job.setInputFormatClass(KeyValueTextInputFormat.class);
		if (sort) {
			job.setMapperClass(SortVectorMapper.class);
			// No reducer is set, so the default pass-through Reducer runs. The map output types
			// follow the output types set here.
			job.setSortComparatorClass(DoubleWritableDescSortComparator.class);
			job.setOutputKeyClass(DoubleWritable.class);
			job.setOutputValueClass(Text.class);
		} else {
			job.setMapperClass(TransMatrixMapper.class);
			job.setOutputKeyClass(Text.class);
			job.setOutputValueClass(DoubleWritable.class);
		}
		FileInputFormat.addInputPath(job, new Path(args[1]));
		FileOutputFormat.setOutputPath(job, new Path(args[2]));
		return job.waitForCompletion(true) ? 0 : 1;
	}

	public static void main(String[] args) throws Exception {
		System.exit(run(args));
	}
}
