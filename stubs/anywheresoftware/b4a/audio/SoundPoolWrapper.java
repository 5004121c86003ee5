// Stand-in for the B4A Audio library's SoundPoolWrapper: short sounds loaded from the assets or a file and
// played through android.media.SoundPool on the music stream.
package anywheresoftware.b4a.audio;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.io.File;
import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class SoundPoolWrapper {
	private SoundPool pool;

	public void Initialize(int maxStreams) {
		AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
				.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
		pool = new SoundPool.Builder().setMaxStreams(maxStreams).setAudioAttributes(attributes).build();
	}

	/** Loads a sound from the assets (dir = File.DirAssets) or from dir/file; returns its sound id. */
	public int Load(String dir, String file) throws IOException {
		if (!dir.equals(Common.File.getDirAssets()))
			return pool.load(new File(dir, file).getAbsolutePath(), 1);
		try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file)) {
			int id = pool.load(fd, 1);
			if (id != 0)
				return id;
		} catch (IOException compressed) {
		}
		// a compressed asset has no file descriptor (and a pool may not take one): load a copy from the cache folder
		String cache = BA.applicationContext.getCacheDir().getAbsolutePath();
		Common.File.Copy(dir, file, cache, file);
		return pool.load(new File(cache, file).getAbsolutePath(), 1);
	}

	/** Returns the stream id, 0 where the sound could not be played. */
	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return pool.play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}
}
