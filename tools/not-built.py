#!/usr/bin/env python3
"""Dev-time: bring build-excludes.txt (the files not in the build yet) up to date.

Takes the given paths (a file, one per line, relative to src/main/java; '-' for all) off the list,
then compiles what is left with kotlinc's frontend and javac, outside Maven and without kapt, and puts
every file that fails back on the list, round after round, until both pass. Glob lines stay.
`mvn -B test` afterwards checks the result with kapt. usage: tools/not-built.py [paths-file|-]
"""
import glob, os, re, subprocess, sys

M2 = os.path.expanduser('~/.m2/repository')
KV = '2.2.21'
LIST = 'build-excludes.txt'
T = 'target/not-built'

def lines():
    return open(LIST).read().splitlines()

def save(excluded):
    head = [l for l in lines() if l.startswith('#') or not l.strip() or '*' in l or '[' in l]
    comments = [l for l in head if l.startswith('#')]
    globs = [l for l in head if l.strip() and not l.startswith('#')]
    open(LIST, 'w').write('\n'.join(comments + sorted(set(excluded)) + globs) + '\n')

def main():
    take = sys.argv[1] if len(sys.argv) > 1 else None
    plain = [l for l in lines() if l.strip() and not l.startswith('#') and '*' not in l and '[' not in l]
    if take == '-':
        plain = []
    elif take:
        off = set(open(take).read().split())
        plain = [l for l in plain if l not in off]
    save([l for l in plain if os.path.exists('src/main/java/' + l)])
    # AARs, aapt, R.java, class path (target/classes then holds only the AAR classes)
    subprocess.run('rm -rf target/classes target/aar/*.stamp', shell=True)
    mvn = ['mvn', '-B', '-q']
    subprocess.run(mvn + ['dependency:build-classpath', '-Dmdep.outputFile=target/cp.txt', '-Dmdep.includeScope=compile'], check=True)
    subprocess.run(mvn + ['dependency:copy-dependencies@copy-aars-main', 'dependency:copy-dependencies@copy-aars-test', 'exec:exec@android-prep'], check=True)
    os.makedirs(T + '/r', exist_ok=True)
    rs = glob.glob('target/generated-sources/aapt/**/R.java', recursive=True)
    open(T + '/r.txt', 'w').write('\n'.join(rs))
    subprocess.run(['javac', '-J-Xmx6g', '-nowarn', '-d', T + '/r', '@' + T + '/r.txt'], check=True)
    cp = [c for c in open('target/cp.txt').read().strip().split(':') if not c.endswith('.aar')]
    cp += [os.path.abspath('target/classes'), os.path.abspath(T + '/r')]
    kc = [M2 + p for p in ['/org/jetbrains/annotations/13.0/annotations-13.0.jar',
          '/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
          f'/org/jetbrains/kotlin/kotlin-compiler-embeddable/{KV}/kotlin-compiler-embeddable-{KV}.jar',
          f'/org/jetbrains/kotlin/kotlin-daemon-embeddable/{KV}/kotlin-daemon-embeddable-{KV}.jar',
          f'/org/jetbrains/kotlin/kotlin-script-runtime/{KV}/kotlin-script-runtime-{KV}.jar',
          f'/org/jetbrains/kotlin/kotlin-stdlib/{KV}/kotlin-stdlib-{KV}.jar',
          '/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.10.2/kotlinx-coroutines-core-jvm-1.10.2.jar',
          '/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar']]
    plugins = [f'-Xplugin={M2}/org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/{KV}/kotlin-compose-compiler-plugin-embeddable-{KV}.jar',
               f'-Xplugin={M2}/org/jetbrains/kotlin/kotlin-parcelize-compiler/{KV}/kotlin-parcelize-compiler-{KV}.jar']
    kpat = re.compile(r'^target/src-built/src_main_java/(\S+?\.(?:kt|java)):\d+:\d+: error:', re.M)
    jpat = re.compile(r'^\S*target/src-built/src_main_java/(\S+?\.java):\d+: error:', re.M)
    for rnd in range(80):
        subprocess.run(['java', 'tools/AndroidPrep.java', '.', '--link-only'], check=True)
        srcs = [f for f in glob.glob('target/src-built/**/*', recursive=True) if f.endswith(('.kt', '.java'))]
        subprocess.run(['rm', '-rf', T + '/k', T + '/j'])
        open(T + '/args.txt', 'w').write('\n'.join(['-d', T + '/k', '-jvm-target', '17', '-no-stdlib', '-no-reflect',
            '-Xnullability-annotations=@android.annotation:warn', *plugins, '-nowarn', '-cp', ':'.join(cp)] + srcs))
        k = subprocess.run(['java', '-Xmx10g', '-Xss8m', '-cp', ':'.join(kc), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                            '@' + T + '/args.txt'], capture_output=True, text=True)
        bad = set(kpat.findall(k.stdout + k.stderr))
        if k.returncode != 0 and not bad:
            sys.exit((k.stdout + k.stderr)[-3000:])
        if not bad:
            open(T + '/j.txt', 'w').write('\n'.join(f for f in srcs if f.endswith('.java')))
            j = subprocess.run(['javac', '-J-Xmx6g', '-nowarn', '-proc:none', '-Xmaxerrs', '100000', '-d', T + '/j',
                                '-cp', ':'.join(cp + [T + '/k']), '@' + T + '/j.txt'], capture_output=True, text=True)
            if j.returncode == 0:
                print(f'round {rnd}: both pass; {len([l for l in lines() if l.strip() and not l.startswith("#")])} lines on the list')
                return
            # DaggerApplicationComponent is made by kapt, which only `mvn` runs: an error about it alone passes
            errs = re.split(r'\n(?=\S*target/src-built/)', j.stdout + j.stderr)
            kapt = 'grit/galdemex/mod/ApplicationComponent.java' not in lines()
            errs = [e for e in errs if ': error:' in e and not (kapt and 'DaggerApplicationComponent' in e)]
            if not errs:
                print(f'round {rnd}: both pass (DaggerApplicationComponent left to kapt)')
                return
            bad = set(jpat.findall('\n'.join(errs)))
            if not bad:
                sys.exit((j.stdout + j.stderr)[-3000:])
        print(f'round {rnd}: {len(bad)} files back on the list', flush=True)
        save([l for l in lines() if l.strip() and not l.startswith('#') and '*' not in l and '[' not in l] + sorted(bad))

if __name__ == '__main__':
    main()
